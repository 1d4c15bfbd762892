/*
 * Presents a SortedMapBase as a Set of Map.Entry objects. Every operation reads or writes the
 * backing map directly, so changes show in both views and the set keeps no state of its own. Entry
 * matching compares values for a key; it does not look for entry objects.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {
    public final SortedMapBase map;

    // The second parameter only marks this constructor and is not used.
    public EntrySetView(SortedMapBase sortedFieldMap, SyntheticAccess access) {
        super();
        this.map = sortedFieldMap;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        this.map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object mapValue = this.map.get(entry.getKey());
        Object value = entry.getValue();
        if (mapValue == value) {
            return true;
        }
        return mapValue != null && mapValue.equals(value);
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new EntryIterator(this.map, null);
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
