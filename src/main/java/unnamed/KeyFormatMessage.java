/*
 * Defines a message with no typed accessors of its own, so its values live only in the inherited
 * field map. parseFrom goes through the shared parser, seeded by the single default instance.
 * dynamicMethod supplies new empty instances and builders, so the base class can create this type;
 * every other operation goes to the base class.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzyu;

/**
 * The format message that {@link KeyManagerImpl} parses and wraps into a {@link KeyMessage}.
 */
public final class KeyFormatMessage extends GeneratedMessageLite<KeyFormatMessage, KeyFormatMessage.Builder> {
    /**
     * The starting point shared by parseFrom and every Builder.
     */
    private static final KeyFormatMessage DEFAULT_INSTANCE = new KeyFormatMessage();

    public static KeyFormatMessage parseFrom(zzyu bytes, ExtensionRegistryLite extensionRegistry) throws zzaae {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormatMessage();
            case NEW_BUILDER:
                return new Builder();
            default:
                return super.dynamicMethod(method, arg0, arg1);
        }
    }

    public static final class Builder extends MessageBuilder<KeyFormatMessage, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
