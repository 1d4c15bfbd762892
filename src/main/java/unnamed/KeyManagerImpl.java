/*
 * Key factory for KeyFormatMessage formats. parseKey reads a format from serialized bytes using an
 * empty extension registry, and createKey turns a format into a KeyMessage that holds it with
 * version 0.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzyu;

import java.security.GeneralSecurityException;

/**
 * Key factory that parses key formats and creates keys from them.
 */
public final class KeyManagerImpl extends KeyFactory {
 public final KeyTypeManager keyTypeManager;
 public KeyManagerImpl(KeyTypeManager keyTypeManager, Class formatClass) {
 super(formatClass);
 this.keyTypeManager = keyTypeManager;
}

 @Override
 public final MessageLite parseKey(zzyu bytes) throws zzaae {
 return KeyFormatMessage.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
}

 @Override
 public final Object createKey(MessageLite format) throws GeneralSecurityException {
 KeyFormatMessage keyFormatMessage = (KeyFormatMessage) format;
 KeyMessageBuilder builder = KeyMessage.newBuilder();
 builder.setKeyFormat(keyFormatMessage);
 builder.setVersion(0);
 return builder.build();
}

 @Override
 public final void validateKey(MessageLite format) throws GeneralSecurityException {
 // The cast is the only check made: a format of any other message type fails here with
 // ClassCastException, and any KeyFormatMessage passes.
 KeyFormatMessage keyFormatMessage = (KeyFormatMessage) format;
}
}
