package app.core;

import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

// Stand-in for a Mobile Ads SDK internal: provides the session's delayed timer.
public final class DelayedTimerProvider implements ClientListener {
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();

    @Override
    public Object get() {
        return provide();
    }

    public DelayedTimer provide() {
        return new DelayedTimer(SCHEDULER, DefaultClock.getInstance());
    }
}
