package app.core;

/** Stand-in for the Mobile Ads CSI reporter setup: there is no reporter to configure. */
public final class FeatureFlags2 {
    public static void configure(CsiReporter reporter, ReportConfig config) {
    }
}
