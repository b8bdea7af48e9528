package app.core;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads CSI (timing) reporter configuration.
 */
public final class ReportConfig {
    public final Context context;
    public final String version;

    public ReportConfig(Context context, String version) {
        this.context = context;
        this.version = version;
    }
}
