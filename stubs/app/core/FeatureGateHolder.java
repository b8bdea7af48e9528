package app.core;

/** Stand-in for the Mobile Ads SDK's static holder of the feature gate provider; it provides no gate. */
public final class FeatureGateHolder {
    public static final FeatureGateHolder holder = new FeatureGateHolder();
    public final Provider5 provider = new Provider5() {
        @Override
        public Object get() {
            return null;
        }
    };
}
