/*
 * Stores one key-value pair for a SortedMapBase. Entries sort by key alone, while equality and
 * hashing follow the Map.Entry contract on both key and value. Value changes go through the
 * owner's mutability check.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final SortedMapBase owner;
    public final Comparable key;
    public Object value;

    public static final boolean equalsNullSafe(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    /**
     * Orders by key only, so two entries with equal keys compare as 0 even when their values
     * differ. The argument must be a SortedMapEntry, or a ClassCastException is thrown.
     */
    public final int compareTo(Object obj) {
        return this.key.compareTo(((SortedMapEntry) obj).key);
    }

    /**
     * Matches any Map.Entry with the same key and value, compared null-safely, so it agrees with
     * the hashCode below.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return equalsNullSafe(this.key, entry.getKey()) && equalsNullSafe(this.value, entry.getValue());
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * XOR of the key and value hash codes, with null counted as 0, as Map.Entry requires; an entry
     * whose key and value hash the same gives 0.
     */
    public final int hashCode() {
        int i;
        Comparable comparable = this.key;
        int i2 = 0;
        if (comparable == null) {
            i = 0;
        } else {
            i = comparable.hashCode();
        }
        Object obj = this.value;
        if (obj != null) {
            i2 = obj.hashCode();
        }
        return i ^ i2;
    }

    /**
     * SortedMapBase.checkMutable runs before the assignment, so whatever that check throws leaves
     * the old value in place.
     */
    public final Object setValue(Object newValue) {
        SortedMapBase.checkMutable(this.owner);
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        // The capacity matches the result exactly; for example, key "a" and value "1" give 3 for
        // "a=1".
        StringBuilder sb = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        return sb.toString();
    }

    public final Comparable getComparableKey() {
        return this.key;
    }

    public SortedMapEntry(SortedMapBase owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }
}
