/** Stand-in for the Mobile Ads SDK's full-screen show callback: forwards show results to its listeners and times out a show that never succeeds. */
package app.core;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class OverlayCallback extends ListenerRegistry5 {
    public final EventForwardingSink sink;
    public final Executor2 executor;
    public final ScheduledExecutorService scheduler;
    public ScheduledFuture<?> timeout;
    public boolean timedOut;
    public boolean shown;

    public OverlayCallback(EventForwardingSink sink, Set listeners, Executor2 executor, ScheduledExecutorService scheduler) {
        super(listeners);
        this.sink = sink;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    /** The show is under way: it fails with a timeout unless onShown comes first. */
    public synchronized void onPrepare() {
        if (timeout == null && scheduler != null) {
            timeout = scheduler.schedule(new ShowTimeoutTask(this), 5, TimeUnit.SECONDS);
        }
    }

    public synchronized void onOverlayReady() {
        onPrepare();
    }

    public synchronized void onShown() {
        shown = true;
        if (timeout != null) {
            timeout.cancel(false);
        }
    }

    public synchronized void setError(InvalidInputException error) {
        if (!timedOut && !shown && sink != null) {
            sink.onResponse(error);
        }
    }

    public void onError(InvalidInputException error) {
        setError(error);
    }
}
