/*
 * Each check throws a checked exception for an out-of-range value and returns normally otherwise,
 * so callers run it before using the key.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Checks of key fields.
 */
public final class Validators {
    /** A version outside 0..maxExpected is refused. */
    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        // Example: with maxExpected 0, only version 0 passes; 1 and -1 both throw.
        if (candidate < 0 || candidate > maxExpected) {
            throw new GeneralSecurityException("key has version " + candidate + "; only keys with version in range [0.." + maxExpected + "] are supported");
        }
    }

    /** Only 128-bit and 256-bit AES keys are accepted. */
    public static void validateAesKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        // A 24-byte key, valid for AES-192, is refused here too.
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException("invalid key size " + sizeInBytes + "; only 128-bit and 256-bit AES keys are supported");
        }
    }
}
