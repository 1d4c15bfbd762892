/*
 * Each id is 16 bytes from one shared SecureRandom, encoded as URL-safe Base64 without padding or
 * line breaks, so every id is 22 characters.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

/**
 * Makes the random ids that tag one credentials session in the service's logs.
 */
public final class SessionIds {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String newSessionId() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
