/*
 * Has one method, so a lambda or a method reference can implement it.
 */
package unnamed;

/**
 * Supplies a value.
 */
public interface SupplierInterface<T> {
    T get();
}
