/*
 * Stores entries in key order, and every lookup, insert or removal first runs a binary search for
 * the key's index or its insertion point. A change costs that search plus a shift of the list.
 * Each changing method calls checkMutable first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A map kept sorted by key in one list that is searched by bisection. After makeImmutable every
 * change throws, through its entries and entry set too.
 */
public class SortedMapBase<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    /**
     * Kept in ascending key order with no duplicate keys; anything that adds to it directly must
     * keep that order, or the search goes wrong.
     */
    public final List<SortedMapEntry> entries = new ArrayList<>();
    /**
     * Read by checkMutable before every change.
     */
    public boolean isImmutable;

    public static void checkMutable(SortedMapBase<?, ?> map) {
        if (map.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void makeImmutable() {
        isImmutable = true;
    }

    /** The entry's index, or -(insertion point) - 1 when the key is absent. */
    @SuppressWarnings("unchecked")
    private int indexOf(Object key) {
        int low = 0;
        int high = entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            // Casts to K, so a key of another type throws ClassCastException and a null key throws
            // NullPointerException.
            int cmp = ((K) key).compareTo((K) entries.get(mid).key);
            if (cmp == 0) {
                return mid;
            }
            if (cmp < 0) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        // For an absent key, low is where the key would go: looking up 25 in the keys [10, 20, 30]
        // ends with low 2 and returns -3.
        return -(low + 1);
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? (V) entries.get(index).value : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V put(K key, V value) {
        // Checked before the search, so an immutable map throws even when the key is already
        // present.
        checkMutable(this);
        int index = indexOf(key);
        if (index >= 0) {
            // An existing key keeps its entry and its place in the list; only the value changes,
            // through setValue.
            return (V) entries.get(index).setValue(value);
        }
        // -index - 1 recovers the insertion point, so -3 inserts at 2 and the list stays sorted.
        entries.add(-index - 1, new SortedMapEntry(this, key, value));
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        checkMutable(this);
        int index = indexOf(key);
        // Removal shifts later entries down. An absent key returns null and changes nothing, so
        // null also comes back when the key held a null value.
        return index >= 0 ? (V) entries.remove(index).value : null;
    }

    @Override
    public void clear() {
        checkMutable(this);
        entries.clear();
    }

    @Override
    public int size() {
        return entries.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Built fresh on each call, around this map.
        return new EntrySetView(this, null);
    }
}
