/*
 * Holds release-build switches as compile-time constants, plus the ad client's monitoring flags
 * with their defaults. init does nothing, so each Flag keeps its default, and logError reports
 * failures to the Android log.
 */
package app.core;

import android.content.Context;
import android.util.Log;

/**
 * Build switches (all off in a release build) and the ad client's monitoring flags.
 */
public final class Flags2 {
    /**
     * These are compile-time constants, so javac inlines them wherever they are read; changing one
     * requires recompiling the code that uses it.
     */
    public static final boolean enabled = false;
    public static final boolean ENABLED = false;
    public static final boolean debug = false;
    public static final boolean logging = false;
    public static final boolean debugEnabled = false;

    /**
     * Defaults to 60000 ms, which is one minute between pings.
     */
    public static final Flag<Integer> cuiPingIntervalMs = Flag.ofInt("cuiPingIntervalMs", 60000);
    /**
     * Defaults to 50 pending pings.
     */
    public static final Flag<Integer> cuiMaxPendingPings = Flag.ofInt("cuiMaxPendingPings", 50);
    /**
     * The default ping URL is empty text.
     */
    public static final Flag<String> cuiPingUrl = Flag.ofString("cuiPingUrl", "");
    public static final Flag<Boolean> REQUEST_DIAGNOSTICS = Flag.ofBoolean(1, "REQUEST_DIAGNOSTICS", false);
    public static final Flag<Boolean> REQUEST_TIMING_SYNC = Flag.ofBoolean(1, "REQUEST_TIMING_SYNC", false);
    public static final Flag<Boolean> dispatchGate = Flag.ofBoolean(1, "dispatchGate", false);
    public static final Flag<Boolean> signalsEnabled = Flag.ofBoolean(1, "signalsEnabled", false);
    public static final Flag<Boolean> appInfoSignalEnabled = Flag.ofBoolean(1, "appInfoSignalEnabled", false);
    public static final Flag<Boolean> x = Flag.ofBoolean(1, "x", false);
    public static final Flag<Boolean> w = Flag.ofBoolean(1, "w", false);
    public static final Flag<Boolean> f2 = Flag.ofBoolean(1, "f2", false);
    /**
     * Defaults to 0.
     */
    public static final Flag<Long> S = Flag.ofLong("S", 0L);
    /**
     * Defaults to empty text.
     */
    public static final Flag<String> n2 = Flag.ofString("n2", "");

    /** Flag values come from the ad service, which this build does not have; defaults stay. */
    public static void init(Context context) {
    }

    public static void logError(Throwable error) {
        // Logs at error level under the tag "Flags" with an empty message, so only the throwable
        // and its stack trace carry information.
        Log.e("Flags", "", error);
    }
}
