// Stand-in for com.google.android.gms.common.api.PendingResult: the result of a Play services
// call that is still running.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {
    public abstract R await(long time, TimeUnit unit);

    public interface StatusListener {
        void onComplete(Status status);
    }
}
