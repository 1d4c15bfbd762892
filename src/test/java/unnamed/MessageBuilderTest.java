/*
 * Builds KeyMessage from a slice of a byte array, with and without an extension registry, to show
 * that bytes outside the given offset and length are never read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessageBuilderTest {
    @Test
    public void mergeFromBytesReadsOnlyTheGivenSlice() throws Exception {
        // junk, then field 1 = 5 and field 2 = 7 (varints), then junk
        byte[] data = {(byte) 0xFF, 0x08, 0x05, 0x10, 0x07, (byte) 0xFF};
        // Offset 1 with length 2 covers only the first field, so field 2 stays at its default of 0
        // and the byte before the slice is skipped.
        KeyMessage message = (KeyMessage) KeyMessage.newBuilder().mergeFromBytes(data, 1, 2).buildPartial();
        assertEquals(5L, message.longField(1));
        assertEquals(0L, message.longField(2));

        // Offset 3 with length 2 covers only the second field, so this time field 1 stays 0.
        message = (KeyMessage) KeyMessage.newBuilder()
                .mergeFromBytesWithRegistry(data, 3, 2, ExtensionRegistryLite.getEmptyRegistry()).buildPartial();
        assertEquals(0L, message.longField(1));
        assertEquals(7L, message.longField(2));
    }
}
