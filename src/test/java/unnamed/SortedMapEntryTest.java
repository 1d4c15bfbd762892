/*
 * Checks SortedMapBase entries against the java.util.Map.Entry contract, and its entrySet view as
 * a live, key-ordered way to edit the map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.AbstractMap.SimpleEntry;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SortedMapEntryTest {
    @Test
    public void entryComparesAndWritesThrough() {
        SortedMapBase<String, Integer> map = new SortedMapBase<>();
        map.put("k", 1);
        Map.Entry<String, Integer> entry = map.entrySet().iterator().next();

        assertEquals(new SimpleEntry<>("k", 1), entry);
        // Equality holds in both directions against SimpleEntry, so equals compares key and value
        // and not the class.
        assertEquals(entry, new SimpleEntry<>("k", 1));
        // hashCode must match SimpleEntry's, key hash XOR value hash, so these entries mix with
        // other Map.Entry types in hash sets.
        assertEquals(new SimpleEntry<>("k", 1).hashCode(), entry.hashCode());
        assertEquals("k=1", entry.toString());
        // A null value is allowed and compares equal to SimpleEntry's null value.
        assertEquals(new SimpleEntry<>("n", null), new SortedMapEntry(map, "n", null));
        // compareTo orders by key alone: "a" comes before "b" even though 9 > 0.
        assertTrue(new SortedMapEntry(map, "a", 9).compareTo(new SortedMapEntry(map, "b", 0)) < 0);

        // setValue returns the old value and writes through to the map.
        assertEquals(1, (int) entry.setValue(5));
        assertEquals(5, (int) map.get("k"));
        // After makeImmutable, the entry refuses writes as well.
        map.makeImmutable();
        try {
            entry.setValue(6);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void entrySetViewEditsTheMapInKeyOrder() {
        SortedMapBase<String, Integer> map = new SortedMapBase<>();
        Set<Map.Entry<String, Integer>> entries = map.entrySet();

        assertTrue(entries.add(new SimpleEntry<>("c", 3)));
        assertTrue(entries.add(new SimpleEntry<>("a", 1)));
        // Adding an equal entry again returns false, as Set.add does for duplicates.
        assertFalse(entries.add(new SimpleEntry<>("a", 1)));
        assertTrue(entries.add(new SimpleEntry<>("b", 2)));
        // Inserted as c, a, b but shown as a, b, c, because the view iterates in key order.
        assertEquals("[a=1, b=2, c=3]", entries.toString());
        assertEquals(3, entries.size());

        assertTrue(entries.contains(new SimpleEntry<>("b", 2)));
        assertFalse(entries.contains(new SimpleEntry<>("b", 9)));
        // remove needs both key and value to match; a wrong value leaves "b" in the map.
        assertFalse(entries.remove(new SimpleEntry<>("b", 9)));
        assertTrue(entries.remove(new SimpleEntry<>("b", 2)));
        assertFalse(map.containsKey("b"));

        Iterator<Map.Entry<String, Integer>> it = entries.iterator();
        // The iterator starts at the smallest key, "a", so removing it leaves only c=3.
        it.next();
        it.remove();
        assertEquals("{c=3}", map.toString());
        entries.clear();
        assertTrue(map.isEmpty());
    }
}
