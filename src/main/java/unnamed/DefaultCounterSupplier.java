package unnamed;

/**
 * Supplies the default value provided by {@link CounterFlags}.
 */

public final class DefaultCounterSupplier implements SupplierInterface {

    /**
     * Singleton instance of {@code DefaultCounterSupplier}.
     */
    public static final SupplierInterface INSTANCE = new DefaultCounterSupplier();

    /**
     * Returns the default value provided by {@link CounterFlags}.
     *
     * @return the default value
     */
    @Override
    public final Object get() {
        // Each call reads CounterFlags.defaultValue() again, and nothing is cached here.
        return CounterFlags.defaultValue();
    }
}
