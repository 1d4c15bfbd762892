/*
 * Declares the steps for making keys of one type. parseKey turns serialized bytes into a format
 * message of formatClass, validateKey checks that format, and createKey builds the key from it.
 * Subclasses supply all three, and the class only keeps formatClass.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzyu;

import java.security.GeneralSecurityException;

/**
 * Makes keys of one type from their format messages: parses a format, validates it and creates a key.
 */
public abstract class KeyFactory<FormatT extends MessageLite, KeyT> {
    public final Class<FormatT> formatClass;

    public KeyFactory(Class<FormatT> formatClass) {
        this.formatClass = formatClass;
    }

    public abstract FormatT parseKey(zzyu bytes) throws zzaae;

    public abstract KeyT createKey(FormatT format) throws GeneralSecurityException;

    public abstract void validateKey(FormatT format) throws GeneralSecurityException;
}
