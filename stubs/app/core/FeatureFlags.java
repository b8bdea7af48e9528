// Stand-in for a Mobile Ads SDK internal: its feature flags; every flag keeps its off/empty default.
package app.core;

import android.content.Context;

public final class FeatureFlags {
    public static final Flag<Boolean> ADS_FLAG = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> LOCAL_RESOURCES = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> ANDROID_O_NETWORK_CHECK = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> REMOTE_CONFIG = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> REMOTE_FLAG = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> FEATURE_FLAG = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> asyncAdLoading = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> omidImpressionFlag = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> screenStateFlag = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> receiverExportedFlag = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> PROPAGATE_NATIVE_FLAG = Flag.ofBoolean(0, "", false);
    public static final Flag<Boolean> MINIMAL_LISTENERS = Flag.ofBoolean(0, "", false);
    public static final Flag<Long> SIGNAL_CACHE_TTL = Flag.ofLong("", 0L);
    public static final Flag<String> FLAG = Flag.ofString("", "");
    public static final Flag<String> MATCH_PATTERN = Flag.ofString("", "");

    /** Loads the flags; the stand-in keeps the defaults. */
    public static void initialize(Context context) {
    }

    public static void init(Context context) {
        initialize(context);
    }
}
