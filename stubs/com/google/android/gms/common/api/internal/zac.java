package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

// Stand-in for Play services' base of API calls that carry a feature id: how a call fails, runs and reports.
public abstract class zac extends zai {
    public final int featureId;

    public zac(int featureId) {
        this.featureId = featureId;
    }

    public abstract void zad(Status status);

    public abstract void zae(Exception e);

    public abstract void zaf(zabq<?> runner) throws DeadObjectException;

    public abstract void zag(zaad results, boolean forceRelease);
}
