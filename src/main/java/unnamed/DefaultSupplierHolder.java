/*
 * Singleton that hands out the ServiceValue from a ServiceSupplier wrapped by
 * SupplierFactory.ofInstance and memoize. The static isEnabled and initialize both go through
 * INSTANCE.get(), and initialize returns true once its call completes.
 */
package unnamed;

public final class DefaultSupplierHolder implements SupplierInterface<ServiceValue> {
  public static final DefaultSupplierHolder INSTANCE = new DefaultSupplierHolder();
  public final SupplierInterface<ServiceValue> delegate = SupplierFactory.memoize(SupplierFactory.ofInstance(new ServiceSupplier()));

  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  public static boolean initialize() {
    INSTANCE.get().initialize();
    return true;
  }

  @Override
  public final ServiceValue get() {
    return delegate.get();
  }
}
