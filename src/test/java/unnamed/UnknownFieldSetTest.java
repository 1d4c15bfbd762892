/*
 * Tests UnknownFieldSet, which holds protobuf fields as parallel arrays of tags and values. The
 * tests cover serialized sizes per wire type, concatenation, growth of the arrays, the immutable
 * state and equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.internal.firebase_auth_api.zzyu;

import org.junit.Test;

public class UnknownFieldSetTest {
    /**
     * Arguments are read in pairs as tag, then value. A tag is the field number shifted left by
     * three, or'd with the wire type, so 8 is field 1 as a varint and 26 is field 3 as
     * length-delimited.
     */
    private static UnknownFieldSet of(Object... tagsAndValues) {
        UnknownFieldSet set = new UnknownFieldSet();
        for (int i = 0; i < tagsAndValues.length; i += 2) {
            set.storeField((Integer) tagsAndValues[i], tagsAndValues[i + 1]);
        }
        return set;
    }

    @Test
    public void serializedSizeCountsEachWireType() {
        zzyu abc = zzyu.copyFrom("abc".getBytes());
        // varint 150 (1 + 2), fixed64 (1 + 8), bytes (1 + 1 + 3), empty group (1 + 1), fixed32 (1 + 4),
        // field 16 varint 1 (2 + 1)
        UnknownFieldSet set = of(8, 150L, 17, 7L, 26, abc, 35, new UnknownFieldSet(), 45, 9, 128, 1L);
        // Summing the commented sizes gives 3 + 9 + 5 + 2 + 5 + 3 = 27; tag 128 is field 16, whose
        // tag takes two varint bytes.
        assertEquals(27, set.getSerializedSize());
        // Tag 40 is field 5. As a MessageSet item it counts the start and end group tags (1 + 1),
        // the type id tag with varint 5 (2), and the message tag, length byte and ten bytes (12),
        // giving 16.
        assertEquals(16, of(5 << 3, zzyu.copyFrom(new byte[10])).getSerializedSizeAsMessageSet());
        try {
            // Tag 6 carries wire type 6, which is none of protobuf's wire types, so its size
            // cannot be computed.
            of(6, 1L).getSerializedSize();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void concatKeepsOrderAndInputs() {
        UnknownFieldSet first = of(8, 1L, 16, 2L);
        UnknownFieldSet second = of(24, 3L, 32, 4L, 40, 5L);
        // first is frozen to show that concat still reads it and returns a new, mutable set.
        first.makeImmutable();

        UnknownFieldSet both = UnknownFieldSet.concat(first, second);
        assertEquals(5, both.count);
        // The result keeps first's fields in order, followed by second's.
        assertEquals(of(8, 1L, 16, 2L, 24, 3L, 32, 4L, 40, 5L), both);
        assertTrue(both.mutable);
        assertEquals(2, first.count);
        assertEquals(3, second.count);
    }

    @Test
    public void storeFieldGrowsAndStopsWhenImmutable() {
        UnknownFieldSet set = new UnknownFieldSet();
        for (int i = 1; i <= 9; i++) {
            // Tag i << 3 is field i as a varint; after nine stores the test pins the arrays at
            // length 12.
            set.storeField(i << 3, (long) i);
        }
        assertEquals(9, set.count);
        assertEquals(12, set.tags.length);
        assertEquals(9L, set.values[8]);

        set.makeImmutable();
        // The default instance refuses writes just like a set after makeImmutable.
        for (UnknownFieldSet frozen : new UnknownFieldSet[] {set, UnknownFieldSet.getDefaultInstance()}) {
            try {
                frozen.storeField(8, 1L);
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
    }

    @Test
    public void equalityIgnoresCapacityAndMutability() {
        zzyu bytes = zzyu.copyFrom(new byte[] {1, 2});
        UnknownFieldSet a = UnknownFieldSet.concat(of(8, 1L), of(26, bytes));
        UnknownFieldSet b = of(8, 1L, 26, zzyu.copyFrom(new byte[] {1, 2}));
        b.makeImmutable();

        // a comes from concat and may have larger arrays; equality and hashCode must look only at
        // the stored tags and values, not at array length or mutability.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(UnknownFieldSet.getDefaultInstance(), new UnknownFieldSet());
        // The empty set's hash is pinned to a fixed value, so a change to the hash formula fails
        // here.
        assertEquals(506991, new UnknownFieldSet().hashCode());
        // Changing one value, or one tag, breaks equality.
        assertNotEquals(a, of(8, 2L, 26, bytes));
        assertNotEquals(a, of(16, 1L, 26, bytes));
        // equals(null) returns false rather than throwing.
        assertFalse(a.equals(null));
    }
}
