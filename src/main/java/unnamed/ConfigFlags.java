package unnamed;

/**
 * The configuration flags read by the default suppliers.
 */
public final class ConfigFlags {
    public static final ConfigFlag<Long> longFlag = new ConfigFlag<>("long_flag", 0L);
}
