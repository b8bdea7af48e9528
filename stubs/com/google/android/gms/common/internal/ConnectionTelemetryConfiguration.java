package com.google.android.gms.common.internal;

/** Stand-in for Play services' telemetry settings: method invocation telemetry is off. */
public class ConnectionTelemetryConfiguration {

    /**
     * Fixed values here, while the Play services class returns the values it was built with.
     */
    public boolean getMethodInvocationTelemetryEnabled() {
        return false;
    }

    public int[] getMethodInvocationMethodKeyAllowlist() {
        return null;
    }

    public int[] getMethodInvocationMethodKeyDisallowlist() {
        return null;
    }

    public boolean getMethodTimingTelemetryEnabled() {
        return false;
    }

    public int getMaxMethodInvocationsLogged() {
        return 0;
    }
}
