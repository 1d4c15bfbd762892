/*
 * Declares an empty generic class with type parameters K and V and no members.
 */
package unnamed;

public final class MapEntryKeyValue<K, V> {
}
