package unnamed;

public final class DefaultMetadataSupplier implements Supplier {
    public static final Supplier INSTANCE = new DefaultMetadataSupplier();

    @Override
    public final Object get() {
        ConfigFlag<Long> value = ConfigFlags.longFlag;
        return MetadataFlags.defaultValue();
    }
}
