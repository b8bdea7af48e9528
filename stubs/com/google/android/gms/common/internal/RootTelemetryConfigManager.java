package com.google.android.gms.common.internal;

// Stand-in for Play services' root telemetry config holder: no root config is ever received, so getConfig is null.
public final class RootTelemetryConfigManager {
    private static final RootTelemetryConfigManager INSTANCE = new RootTelemetryConfigManager();

    public static RootTelemetryConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Always null here, unlike Play services, which returns the root configuration it last
     * received.
     */
    public RootTelemetryConfiguration getConfig() {
        return null;
    }
}
