package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Mobile Ads SDK's request signal collector: it runs none of its signal sources
 * and completes with the request input it was given, unchanged.
 */
public final class SignalCollector2 {
    public final Context context;
    public final Executor executor;
    public final Object sources;
    public final Object signals;
    public final ConfigSnapshot config;

    public SignalCollector2(Context context, Executor executor, Object sources, Object signals, ConfigSnapshot config) {
        this.context = context;
        this.executor = executor;
        this.sources = sources;
        this.signals = signals;
        this.config = config;
    }

    public CallbackFuture collectSignals(Object input) {
        return Preconditions2.immediateFuture(input);
    }
}
