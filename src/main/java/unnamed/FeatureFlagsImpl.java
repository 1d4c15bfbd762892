/*
 * Serves a single FeatureFlags value through a memoizing supplier, and the static helpers read the
 * flags through the shared INSTANCE.
 */
package unnamed;

public final class FeatureFlagsImpl implements SupplierInterface<FeatureFlags> {
    public static final FeatureFlagsImpl INSTANCE = new FeatureFlagsImpl();
    public final SupplierInterface<FeatureFlags> delegate;

    public FeatureFlagsImpl() {
        // Memoizing the instance supplier means every get() returns the same FlagValuesImpl, which
        // is created once when the constructor runs.
        this.delegate = SupplierFactory.memoize(SupplierFactory.ofInstance(new FlagValuesImpl()));
    }

    public static boolean isFlagEnabled() {
        return INSTANCE.get().isEnabled();
    }

    public static boolean isFlagAvailable() {
        return INSTANCE.get().isAvailable();
    }

    @Override
    public final FeatureFlags get() {
        return this.delegate.get();
    }
}
