// Stand-in for com.google.android.gms.common.api.Batch: pending results that settle together. It
// keeps the count of open calls and the failure flags its status listeners update.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class Batch extends BasePendingResult<BatchResult> {
    private final Object lock = new Object();
    private final PendingResult[] pendingResults;
    private int remaining;
    private boolean failed;
    private boolean cancelled;
    private boolean cancelRequested;

    public Batch(PendingResult[] pendingResults, GoogleApiClient client) {
        super(client);
        // Unlike Play services' Batch, no status listener is added to the calls.
        this.pendingResults = pendingResults;
        this.remaining = pendingResults.length;
    }

    @Override
    public BatchResult createFailedResult(Status status) {
        return new BatchResult(status, pendingResults);
    }

    public boolean isCanceled() {
        return cancelRequested;
    }

    public void setResult(BatchResult result) {
        // Only stores it; Play services would also deliver it to waiters and callbacks.
        this.result = result;
    }

    /** The count of calls not yet complete. */
    public static int zaa(Batch batch) {
        return batch.remaining;
    }

    /** The lock status updates run under. */
    public static Object zab(Batch batch) {
        return batch.lock;
    }

    /** Notes that a call failed. */
    public static void zac(Batch batch, boolean failed) {
        batch.failed = failed;
    }

    /** Notes that a call was cancelled. */
    public static void zad(Batch batch, boolean cancelled) {
        batch.cancelled = cancelled;
    }

    public static void zae(Batch batch, int remaining) {
        batch.remaining = remaining;
    }

    /** Settles a batch with a cancelled call as cancelled. */
    public static void zaf(Batch batch) {
        batch.setResult(batch.createFailedResult(Status.RESULT_CANCELED));
    }

    public static boolean zag(Batch batch) {
        return batch.failed;
    }

    public static boolean zah(Batch batch) {
        return batch.cancelled;
    }

    public static PendingResult[] zai(Batch batch) {
        return batch.pendingResults;
    }
}
