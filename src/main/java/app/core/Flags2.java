package app.core;

import android.content.Context;
import android.util.Log;

/**
 * Build switches (all off in a release build) and the ad client's monitoring flags.
 */
public final class Flags2 {
    public static final boolean enabled = false;
    public static final boolean ENABLED = false;
    public static final boolean debug = false;
    public static final boolean logging = false;

    public static final Flag<Integer> cuiPingIntervalMs = Flag.ofInt("cui_ping_interval_ms", 60000);
    public static final Flag<Integer> cuiMaxPendingPings = Flag.ofInt("cui_max_pending_pings", 50);
    public static final Flag<String> cuiPingUrl = Flag.ofString("cui_ping_url", "");

    /** Flag values come from the ad service, which this build does not have; defaults stay. */
    public static void init(Context context) {
    }

    public static void logError(Throwable error) {
        Log.e("Flags", "", error);
    }
}
