/*
 * Sets a KeyMessage's two fields in the builder's instance: the version as a Long in field 1, so
 * longField(1) reads it back, and the format message itself in field 2.
 */
package unnamed;

/**
 * Builds a {@link KeyMessage}.
 */
public final class KeyMessageBuilder extends MessageBuilder<KeyMessage, KeyMessageBuilder> {
    public KeyMessageBuilder() {
        super(KeyMessage.DEFAULT_INSTANCE);
    }

    public KeyMessageBuilder setVersion(int version) {
        // When isBuilt is set, copyOnWrite runs before the write and the flag is cleared, so only
        // the first setter after that pays for it.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        // Widened to long to match the Long storage of numeric fields; a version of 0 is still
        // stored, not left unset.
        instance.fields.put(1, (long) version);
        return this;
    }

    public KeyMessageBuilder setKeyFormat(KeyFormatMessage keyFormat) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.fields.put(2, keyFormat);
        return this;
    }
}
