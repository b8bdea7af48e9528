package app.core;

import android.content.Context;

/** Stand-in for the Mobile Ads CSI reporter setup: there is no reporter to configure. */
public final class FeatureFlags2 {
    public static void configure(CsiReporter reporter, ReportConfig config) {
    }

    /** The flags keep their defaults: there is no flag service to read. */
    public void update(Context context, Object mode) {
    }
}
