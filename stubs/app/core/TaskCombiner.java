// Stand-in for a Mobile Ads SDK internal: joins the results of the flag tasks into one signal; the stand-in
// has no flags to report, so the signal is empty.
package app.core;

import java.util.concurrent.Callable;

public final class TaskCombiner implements Callable {
    public final CallbackFuture booleanFlags;
    public final CallbackFuture longFlags;

    public TaskCombiner(CallbackFuture booleanFlags, CallbackFuture longFlags) {
        this.booleanFlags = booleanFlags;
        this.longFlags = longFlags;
    }

    @Override
    public Object call() {
        return null;
    }
}
