package unnamed;

/**
 * The compiled-in values of the feature flags: both on.
 */
public final class FlagValuesImpl implements FeatureFlags {
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
