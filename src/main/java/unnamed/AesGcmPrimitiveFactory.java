package unnamed;

/**
 * Names the primitive that AES-GCM keys serve, for {@link AesGcmKeyManager}.
 */
public final class AesGcmPrimitiveFactory {
    public final Class<?> primitiveClass;

    public AesGcmPrimitiveFactory(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
