package app.core;

import android.content.Context;

public final class ServiceProvider5 implements ValueSource3 {
    public final Executor2 taskExecutor;
    public final ListenerComponent scheduler;
    public final Context context;

    public ServiceProvider5(ListenerComponent scheduler, Executor2 taskExecutor, Context context) {
        this.scheduler = scheduler;
        this.taskExecutor = taskExecutor;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Always returns 34, whatever state the provider holds.
        return 34;
    }

    @Override
    public CallbackFuture obtainFuture() {
        // Each call submits a new AnalyticsIdSignalTask and returns its future. Nothing is cached between
        // calls.
        return this.taskExecutor.submitListenable(new AnalyticsIdSignalTask(this));
    }
}
