/*
 * Creates primitive objects of type P for keys of class B, reached through a ProviderHandle, and
 * reports both classes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory<B, P> {
    Class<B> getKeyClass();

    P getPrimitive(ProviderHandle<B> providerHandle) throws GeneralSecurityException;

    Class<P> getPrimitiveClass();
}
