package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

// Stand-in for Play services' per-API connection runner of GoogleApiManager: its client and the number of method
// invocations it has logged. The stand-in manager never hands one out.
public abstract class zabq<O> {
    public static Api.Client zae(zabq<?> runner) {
        return runner.zaf();
    }

    public abstract int zac();

    public abstract Api.Client zaf();
}
