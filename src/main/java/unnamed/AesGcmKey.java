/*
 * Stores an AES-GCM key as numbered fields in the inherited GeneratedMessageLite field map: field
 * 1 holds the version as a long, and field 3 holds the key bytes. The Builder writes those numbers
 * and the getters read them back. dynamicMethod supplies the base class with new instances and
 * builders and passes any other operation to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzyu;

/**
 * An AES-GCM key: version (field 1) and key bytes (field 3).
 */
public final class AesGcmKey extends GeneratedMessageLite<AesGcmKey, AesGcmKey.Builder> {
    /**
     * A shared empty prototype used when parsing and as the start of every new builder.
     */
    private static final AesGcmKey DEFAULT_INSTANCE = new AesGcmKey();

    public static AesGcmKey parseFrom(zzyu bytes, ExtensionRegistryLite extensionRegistry) throws zzaae {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getVersion() {
        // setVersion stores a long, so the value is narrowed back to int here, and 5 is stored as
        // 5L and read as 5.
        return (int) longField(1);
    }

    public zzyu getKeyValue() {
        return bytesField(3);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AesGcmKey();
            case NEW_BUILDER:
                return new Builder();
            default:
                return super.dynamicMethod(method, arg0, arg1);
        }
    }

    public static final class Builder extends MessageBuilder<AesGcmKey, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVersion(int version) {
            // Once isBuilt is set, copyOnWrite runs before the write and the flag is cleared, so
            // later setters skip it until the next build.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.fields.put(1, (long) version);
            return this;
        }

        public Builder setKeyValue(zzyu keyValue) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.fields.put(3, keyValue);
            return this;
        }
    }
}
