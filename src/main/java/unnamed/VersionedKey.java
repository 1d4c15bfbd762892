/*
 * Key message whose fields sit in the inherited fields map keyed by field number; the static
 * setters fill a given instance, and dynamicMethod answers the two creation requests itself while
 * passing every other request to the superclass.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzyu;

/**
 * A key message: version (field 1), params (field 2) and key bytes (field 3), built by KeysetBuilder.
 */
public final class VersionedKey extends GeneratedMessageLite<VersionedKey, KeysetBuilder> {
    /**
     * Shared by every caller, so a setter applied to it changes the default that everyone sees.
     */
    private static final VersionedKey DEFAULT_INSTANCE = new VersionedKey();

    public static VersionedKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setVersion(VersionedKey key, int version) {
        // The int is widened and boxed as a Long, so whoever reads field 1 gets a Long.
        key.fields.put(1, (long) version);
    }

    public static void setParams(VersionedKey key, KeyParams params) {
        key.fields.put(2, params);
    }

    public static void setKeyData(VersionedKey key, zzyu keyData) {
        key.fields.put(3, keyData);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKey();
            case NEW_BUILDER:
                return new KeysetBuilder();
            default:
                return super.dynamicMethod(method, arg0, arg1);
        }
    }
}
