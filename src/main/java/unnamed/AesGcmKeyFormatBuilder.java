package unnamed;

/**
 * Builds an {@link AesGcmKeyFormat}.
 */
public final class AesGcmKeyFormatBuilder extends MessageBuilder<AesGcmKeyFormat, AesGcmKeyFormatBuilder> {
    public AesGcmKeyFormatBuilder() {
        super(AesGcmKeyFormat.DEFAULT_INSTANCE);
    }

    public AesGcmKeyFormatBuilder setKeySize(int keySize) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.fields.put(2, (long) keySize);
        return this;
    }
}
