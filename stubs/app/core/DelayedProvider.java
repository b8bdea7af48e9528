package app.core;

import java.util.concurrent.ScheduledExecutorService;

// Stand-in for a Mobile Ads SDK internal: a provider whose value is taken after a delay on a scheduler; it holds its parts and provides nothing.
public final class DelayedProvider implements ClientListener {
    public final Object delegate;
    public final long delayMillis;
    public final ScheduledExecutorService scheduler;

    public DelayedProvider(Object delegate, long delayMillis, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.delayMillis = delayMillis;
        this.scheduler = scheduler;
    }

    @Override
    public Object get() {
        return null;
    }
}
