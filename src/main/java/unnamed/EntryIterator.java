package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a {@link SortedMapBase}'s entries in key order. remove drops the entry last returned.
 */
public final class EntryIterator implements Iterator<Map.Entry> {
    private final SortedMapBase map;
    private int next;
    private boolean canRemove;

    public EntryIterator(SortedMapBase map, SyntheticAccess access) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next < map.entries.size();
    }

    @Override
    public Map.Entry next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return (Map.Entry) map.entries.get(next++);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        SortedMapBase.checkMutable(map);
        canRemove = false;
        map.entries.remove(--next);
    }
}
