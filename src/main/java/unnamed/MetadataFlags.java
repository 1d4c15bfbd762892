/*
 * Declares one flag named "metadata" with a default of 0 and exposes that default through a static
 * method.
 */
package unnamed;

/**
 * The metadata flag, supplied by {@link DefaultMetadataSupplier}.
 */
public final class MetadataFlags {
    public static final ConfigFlag<Long> METADATA = new ConfigFlag<>("metadata", 0L);

    public static Long defaultValue() {
        return METADATA.defaultValue;
    }
}
