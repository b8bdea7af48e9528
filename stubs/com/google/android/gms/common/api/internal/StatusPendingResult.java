package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

// Stand-in for Play services' pending result of a Status: it keeps the status it is given.
public class StatusPendingResult {
    public Status result;

    public synchronized void setResult(Status status) {
        this.result = status;
    }
}
