/*
 * Builds SupplierInterface instances as anonymous classes: one returns a fixed value, the other
 * caches the first result of a delegate.
 */
package unnamed;

/**
 * Makes suppliers.
 */
public final class SupplierFactory {
    /** A supplier that always gives the same instance. */
    public static <T> SupplierInterface<T> ofInstance(final T instance) {
        // instance may be null; get then returns null every time.
        return new SupplierInterface<T>() {
            @Override
            public T get() {
                return instance;
            }
        };
    }

    /**
     * A supplier that asks delegate once, on the first get, and then keeps giving that value. The
     * first call is guarded by double-checked locking, so threads share one value.
     */
    public static <T> SupplierInterface<T> memoize(final SupplierInterface<T> delegate) {
        return new SupplierInterface<T>() {
            // volatile, so a thread that sees initialized as true also sees the value written
            // before it.
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            // If delegate.get throws, initialized stays false and the next get
                            // calls the delegate again. A null result is cached like any other
                            // value.
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
