package app.core;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads ad inspector launcher: opens nothing.
 */
public final class MemoryMonitor {

    public void open(Context context, ConfigSource adUnit, String cuiId, InspectorCallback callback, CuiPinger pinger) {
    }
}
