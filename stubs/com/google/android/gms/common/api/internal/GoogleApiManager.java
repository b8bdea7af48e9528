package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.internal.MethodInvocation;

// Stand-in for Play services' GoogleApiManager: no service is connected, so method telemetry is
// off (zaF), no API has a runner (zak) and nothing is logged (zay).
public class GoogleApiManager {
    public boolean zaF() {
        return false;
    }

    public zabq zak(ApiKey apiKey) {
        return null;
    }

    public void zay(MethodInvocation invocation, int version, long batchPeriodMillis, int maxMethodInvocationsInBatch) {
    }
}
