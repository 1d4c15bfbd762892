/*
 * Manages AES-GCM keys for a key-type registry: it names the key type, builds key templates,
 * parses stored key bytes and validates parsed keys. The superclass is given the key class and a
 * primitive factory that produces Aead objects. Key creation goes through the AesGcmKeyFactory
 * returned by keyFactory(), which receives this manager.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzid;
import com.google.android.gms.internal.firebase_auth_api.zzyu;

import java.security.GeneralSecurityException;

public final class AesGcmKeyManager extends KeyTypeManager {
    public AesGcmKeyManager() {
        super(AesGcmKey.class, new AesGcmPrimitiveFactory(Aead.class));
    }

    /**
     * Wraps an AesGcmKeyFormat holding only the key size in a KeyFormat that also carries the
     * output prefix type.
     */
    public static KeyFormat createKeyTemplate(int keySize, int outputPrefixType) {
        AesGcmKeyFormatBuilder builder = AesGcmKeyFormat.newBuilder();
        builder.setKeySize(keySize);
        return new KeyFormat<>(builder.build(), outputPrefixType);
    }

    @Override
    public final KeyFactory<AesGcmKeyFormat, AesGcmKey> keyFactory() {
        return new AesGcmKeyFactory(this, AesGcmKeyFormat.class);
    }

    @Override
    public final zzid keyMaterialType() {
        return zzid.SYMMETRIC;
    }

    @Override
    public final MessageLite parseKey(zzyu keyBytes) throws zzaae {
        return AesGcmKey.parseFrom(keyBytes, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesGcmKey";
    }

    /**
     * Rejects any key whose version is not 0, then checks the size reported by getKeyValue().zzd()
     * with the AES key-size validator. Either check failing throws GeneralSecurityException.
     */
    @Override
    public final void validateKey(MessageLite message) throws GeneralSecurityException {
        AesGcmKey key = (AesGcmKey) message;
        Validators.validateVersion(key.getVersion(), 0);
        Validators.validateAesKeySize(key.getKeyValue().zzd());
    }
}
