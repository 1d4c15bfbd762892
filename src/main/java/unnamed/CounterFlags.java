package unnamed;

/**
 * The counter flag, supplied by {@link DefaultCounterSupplier}.
 */
public final class CounterFlags {
    public static final ConfigFlag<Long> COUNTER = new ConfigFlag<>("counter", 0L);

    public static Long defaultValue() {
        return COUNTER.defaultValue;
    }
}
