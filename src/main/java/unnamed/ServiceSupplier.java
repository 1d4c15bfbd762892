/*
 * initialize only ever sets the flag, so once the service is on it stays on; volatile makes the
 * change visible to other threads.
 */
package unnamed;

/**
 * The service behind {@link DefaultSupplierHolder}: off until initialize is called.
 */
public final class ServiceSupplier implements ServiceValue {
    private volatile boolean initialized;

    @Override
    public boolean isEnabled() {
        return initialized;
    }

    @Override
    public void initialize() {
        initialized = true;
    }
}
