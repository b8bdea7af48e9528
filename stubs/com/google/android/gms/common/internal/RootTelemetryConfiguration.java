package com.google.android.gms.common.internal;

/** Stand-in for Play services' root telemetry settings: telemetry is off. */
public class RootTelemetryConfiguration {

    public int getVersion() {
        return 0;
    }

    public boolean getMethodInvocationTelemetryEnabled() {
        return false;
    }

    public boolean getMethodTimingTelemetryEnabled() {
        return false;
    }

    public int getBatchPeriodMillis() {
        return 0;
    }

    public int getMaxMethodInvocationsInBatch() {
        return 0;
    }
}
