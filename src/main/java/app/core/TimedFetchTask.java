/*
 * Produces a future that is either null at once or a timed, error-guarded transformation. fetch
 * returns null immediately when the skip flag is set and skipOnDebug is true, or when the task is
 * disabled. Otherwise it maps a null value through StringToTokenMapper on callbackExecutor and
 * bounds that by the default timeout in milliseconds on the scheduler. Any Exception is handed to
 * TokenErrorHandler.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedFetchTask implements ValueSource3 {
    public final AdsRuntime config;
    public final boolean enabled;
    public final boolean skipOnDebug;
    public final Executor2 callbackExecutor;
    public final ScheduledExecutorService scheduler;

    public TimedFetchTask(AdsRuntime config, boolean enabled, boolean skipOnDebug, PackageDefaults packageDefaults, Executor2 callbackExecutor, String name, ScheduledExecutorService scheduler) {
        this.config = config;
        this.enabled = enabled;
        this.skipOnDebug = skipOnDebug;
        this.callbackExecutor = callbackExecutor;
        this.scheduler = scheduler;
    }

    @Override
    public int getCount() {
        return 50;
    }

    @Override
    public CallbackFuture fetch() {
        if (((Boolean) Config2.flags.store.get(FeatureFlags.skipFlag)) && skipOnDebug) {
            return Preconditions2.immediateFuture(null);
        }
        if (!enabled) {
            return Preconditions2.immediateFuture(null);
        }
        // The timeout wraps the transform, so a timeout failure also reaches the error handler,
        // which receives this task.
        return PendingFutures.catching(
            Preconditions2.withTimeout(
                PendingFutures.transform(Preconditions2.immediateFuture(null), StringToTokenMapper.INSTANCE, callbackExecutor),
                ((Long) Timeouts.DEFAULT.getValue()).longValue(), 
                TimeUnit.MILLISECONDS, 
                scheduler
            ),
            Exception.class,
            new TokenErrorHandler(this),
            callbackExecutor
        );
    }
}
