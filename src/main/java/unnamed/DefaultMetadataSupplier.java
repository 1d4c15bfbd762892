/*
 * Shared supplier whose get returns MetadataFlags.defaultValue() on every call.
 */
package unnamed;

public final class DefaultMetadataSupplier implements SupplierInterface {
    public static final SupplierInterface INSTANCE = new DefaultMetadataSupplier();

    @Override
    public final Object get() {
        return MetadataFlags.defaultValue();
    }
}
