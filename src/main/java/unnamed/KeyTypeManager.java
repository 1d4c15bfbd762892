/*
 * Declares what the manager of one key type must supply: the type name, the key material type, a
 * parser and validator for stored keys, and the KeyFactory for new keys. The constructor keeps the
 * key class and the primitive factories exactly as given. An array passed as the varargs argument
 * is stored as is, so the caller and the manager share it.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzid;
import com.google.android.gms.internal.firebase_auth_api.zzyu;

import java.security.GeneralSecurityException;

/**
 * Manages one key type: names it, parses and validates its keys and gives the factory that makes
 * them. It keeps the key class and the factories of the primitives its keys serve.
 */
public abstract class KeyTypeManager {
    public final Class<?> keyClass;
    public final Object[] primitiveFactories;

    public KeyTypeManager(Class<?> keyClass, Object... primitiveFactories) {
        this.keyClass = keyClass;
        this.primitiveFactories = primitiveFactories;
    }

    public abstract KeyFactory<?, ?> keyFactory();

    public abstract zzid keyMaterialType();

    public abstract MessageLite parseKey(zzyu keyBytes) throws zzaae;

    public abstract String getKeyType();

    public abstract void validateKey(MessageLite key) throws GeneralSecurityException;
}
