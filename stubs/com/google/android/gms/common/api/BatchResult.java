package com.google.android.gms.common.api;

// Stand-in for Play services' BatchResult: the overall status of a batch and its calls' pending results.
public final class BatchResult implements Result {
    public final Status status;
    public final PendingResult[] pendingResults;

    public BatchResult(Status status, PendingResult[] pendingResults) {
        this.status = status;
        this.pendingResults = pendingResults;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
