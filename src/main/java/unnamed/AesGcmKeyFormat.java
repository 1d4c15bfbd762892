package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzyu;

/**
 * The format of an AES-GCM key to create: its size in bytes (field 2).
 */
public final class AesGcmKeyFormat extends GeneratedMessageLite<AesGcmKeyFormat, AesGcmKeyFormatBuilder> {
    static final AesGcmKeyFormat DEFAULT_INSTANCE = new AesGcmKeyFormat();

    public static AesGcmKeyFormatBuilder newBuilder() {
        return new AesGcmKeyFormatBuilder();
    }

    public static AesGcmKeyFormat parseFrom(zzyu bytes, ExtensionRegistryLite extensionRegistry) throws zzaae {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public int getKeySize() {
        return (int) longField(2);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AesGcmKeyFormat();
            case NEW_BUILDER:
                return new AesGcmKeyFormatBuilder();
            default:
                return super.dynamicMethod(method, arg0, arg1);
        }
    }
}
