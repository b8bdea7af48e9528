package app.core;

// Stand-in for a Mobile Ads SDK internal: the source of the Play services (gcore) feature flag; the feature is off.
public final class FeatureFlagSource implements Supplier<FeatureFlag> {
    @Override
    public FeatureFlag get() {
        return () -> false;
    }
}
