/*
 * ManagedProvider that only keeps the ProviderHandle given to its constructor; it defines no
 * methods.
 */
package unnamed;

public final class ProviderWrapper implements ManagedProvider {

    public final ProviderHandle<ManagedProvider> provider;

    public ProviderWrapper(ProviderHandle<ManagedProvider> provider) {
        this.provider = provider;
    }
}
