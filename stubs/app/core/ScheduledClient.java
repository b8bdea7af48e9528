package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the Mobile Ads SDK's scheduled signal client of an ad unit: it keeps its parts and schedules nothing. */
public final class ScheduledClient {
    public final RequestState state;
    public final Context context;
    public final AdsRuntime runtime;
    public final ScheduledExecutorService scheduler;
    public final Executor2 executor;
    public final String adUnitId;

    public ScheduledClient(RequestState state, Context context, AdsRuntime runtime, ScheduledExecutorService scheduler,
            Executor2 executor, String adUnitId) {
        this.state = state;
        this.context = context;
        this.runtime = runtime;
        this.scheduler = scheduler;
        this.executor = executor;
        this.adUnitId = adUnitId;
    }
}
