package app.core;

import java.util.concurrent.ScheduledExecutorService;

// Stand-in for a Mobile Ads SDK internal: a signal source over another, given a time limit on a scheduler (0: no
// limit). It hands on its delegate's signal; a delegate that is no signal source gives none.
public final class DelayedProvider implements ValueSource3 {
    public final Object delegate;
    public final long delayMillis;
    public final ScheduledExecutorService scheduler;

    public DelayedProvider(Object delegate, long delayMillis, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.delayMillis = delayMillis;
        this.scheduler = scheduler;
    }

    @Override
    public int getCount() {
        return delegate instanceof ValueSource3 ? ((ValueSource3) delegate).getCount() : 0;
    }

    @Override
    public CallbackFuture get() {
        return delegate instanceof ValueSource3 ? ((ValueSource3) delegate).getSignal()
                : PendingFutures.immediateFuture(null);
    }
}
