// Stand-in for a Mobile Ads SDK internal: its experiment flags; every flag keeps its off default.
package app.core;

public final class ExperimentFlags {
    public static final FeatureFlag instance = () -> false;
    public static final FeatureFlag backgroundLoading = instance;
    public static final ConfigValue ERROR_SAMPLE_RATE = ConfigValue.ofDouble("", 0.0d);
    public static final ConfigValue CRASH_DROPBOX = ConfigValue.ofBoolean("", false);
}
