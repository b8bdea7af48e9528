/*
 * A pending result built around a result already in hand. createFailedResult returns that same
 * result whatever status it is given, so every failure path still yields the stored result.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ImmediatePendingResult<R extends Result> extends BasePendingResult<R> {

    public final R result;

    public ImmediatePendingResult(GoogleApiClient googleApiClient, R result) {
        super(googleApiClient);
        this.result = result;
    }

    @Override
    public final R createFailedResult(Status status) {
        return result;
    }
}
