package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for a Mobile Ads SDK internal: the services an ad request's retry runs with (its event log, the timeout
// executor, the retry policy and the recorder of its metrics).
public final class ErrorOwner {
    public final Context context;
    public final Object clock;
    public final EventKeyLog eventLog;
    public final Object listeners;
    public final Object metrics;
    public final Object taskDispatcher;
    public final Object responseFactory;
    public final Executor2 executor;
    public final ScheduledExecutorService timeoutExecutor;
    public final Object conditionVerifier;
    public final Object adClickService;
    public final Responder retryPolicy = new Responder();
    public final AtomicInteger retryCount = new AtomicInteger();

    public ErrorOwner(Context context, Object clock, EventKeyLog eventLog, Object listeners,
            Object metrics, Object taskDispatcher, Object responseFactory,
            Executor2 executor, ScheduledExecutorService timeoutExecutor, Object conditionVerifier,
            Object adClickService) {
        this.context = context;
        this.clock = clock;
        this.eventLog = eventLog;
        this.listeners = listeners;
        this.metrics = metrics;
        this.taskDispatcher = taskDispatcher;
        this.responseFactory = responseFactory;
        this.executor = executor;
        this.timeoutExecutor = timeoutExecutor;
        this.conditionVerifier = conditionVerifier;
        this.adClickService = adClickService;
    }
}
