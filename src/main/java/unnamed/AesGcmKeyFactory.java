/*
 * Supplies AesGcmKeyManager with formats and keys. parseKey reads an AesGcmKeyFormat from bytes,
 * validateKey checks that format's key size, and createKey fills that many random bytes into a
 * version-0 AesGcmKey.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzyu;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

/**
 * The key factory of {@link AesGcmKeyManager}: new keys are version 0 with random bytes of the
 * format's key size, which must be an AES size.
 */
public final class AesGcmKeyFactory extends KeyFactory<AesGcmKeyFormat, AesGcmKey> {
    public AesGcmKeyFactory(AesGcmKeyManager manager, Class<AesGcmKeyFormat> formatClass) {
        super(formatClass);
    }

    @Override
    public AesGcmKeyFormat parseKey(zzyu bytes) throws zzaae {
        // Uses the empty registry, so no extensions are recognised while parsing.
        return AesGcmKeyFormat.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public AesGcmKey createKey(AesGcmKeyFormat format) throws GeneralSecurityException {
        // The array length is the format's key size, so a size of 16 gives a 16-byte key, and a
        // negative size throws NegativeArraySizeException.
        byte[] keyValue = new byte[format.getKeySize()];
        new SecureRandom().nextBytes(keyValue);
        return AesGcmKey.newBuilder().setKeyValue(zzyu.copyFrom(keyValue)).setVersion(0).build();
    }

    @Override
    public void validateKey(AesGcmKeyFormat format) throws GeneralSecurityException {
        // createKey does not check the size itself, so a size that is not an AES size is rejected
        // only here.
        Validators.validateAesKeySize(format.getKeySize());
    }
}
