package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

// Stand-in for Play services' BasePendingResult: a pending result for a client. No call runs here,
// so waiting gives the result set so far, or the subclass's failed result.
public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {
    /** True on the thread while a result is being delivered. */
    public static final ThreadLocal<Boolean> zaa = new ThreadLocal<>();

    public final GoogleApiClient client;
    public R result;

    public BasePendingResult(GoogleApiClient client) {
        this.client = client;
    }

    public abstract R createFailedResult(Status status);

    @Override
    public R await(long time, TimeUnit unit) {
        // Never blocks and ignores the timeout; Play services waits, then fails with a timeout
        // status.
        return result != null ? result : createFailedResult(Status.RESULT_CANCELED);
    }

    public static Result zaj(BasePendingResult pendingResult) {
        return pendingResult.result;
    }

    /** Releases a result that is no longer needed; results here hold nothing to release. */
    public static void zal(Result result) {
    }
}
