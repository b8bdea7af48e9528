/*
 * Unlike the Play services class, which is a SafeParcelable sent between processes, this stub is a
 * plain holder that cannot be written to a Parcel.
 */
package com.google.android.gms.common.internal;

// Stand-in for Play services' root telemetry configuration: the flags and batch limits of method telemetry.
public final class RootTelemetryConfiguration {
    private final int version;
    private final boolean methodInvocationTelemetryEnabled;
    private final boolean methodTimingTelemetryEnabled;
    private final int maxMethodInvocationsInBatch;
    private final int batchPeriodMillis;

    public RootTelemetryConfiguration(int version, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled,
            int maxMethodInvocationsInBatch, int batchPeriodMillis) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
        this.batchPeriodMillis = batchPeriodMillis;
    }

    public int getVersion() {
        return this.version;
    }

    public boolean getMethodInvocationTelemetryEnabled() {
        return this.methodInvocationTelemetryEnabled;
    }

    public boolean getMethodTimingTelemetryEnabled() {
        return this.methodTimingTelemetryEnabled;
    }

    public int getMaxMethodInvocationsInBatch() {
        return this.maxMethodInvocationsInBatch;
    }

    public int getBatchPeriodMillis() {
        return this.batchPeriodMillis;
    }
}
