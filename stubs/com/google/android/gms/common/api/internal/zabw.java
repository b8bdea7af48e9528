package com.google.android.gms.common.api.internal;

// Stand-in for Play services' receiver that tells an API client Play services were updated; zaa runs then.
public abstract class zabw {
    public abstract void zaa();
}
