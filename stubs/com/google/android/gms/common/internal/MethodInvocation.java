package com.google.android.gms.common.internal;

/** Stand-in for Play services' telemetry record of one API call: it is reported nowhere, so it keeps nothing. */
public final class MethodInvocation {
    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
            long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
    }
}
