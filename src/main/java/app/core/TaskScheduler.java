/*
 * Produces a future by running a provider on the executor, mapping its result, bounding the work
 * with a timeout read from the feature flags, and turning any exception into a fallback through an
 * error handler. Only config, scheduler and executor are kept from the constructor.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler implements ValueSource3 {
    public final AdsRuntime                  config;
    public final ScheduledExecutorService          scheduler;
    public final Executor executor;

    public TaskScheduler(
        ModuleFactory processor,
        Context context,
        AdsRuntime config,
        ScheduledExecutorService scheduler,
        Executor executor,
        String str) {
        this.config = config;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final CallbackFuture produce() {
        // The provider runs on the supplied executor, and its future is wrapped so the later
        // transform, timeout and catching steps can chain onto it.
        ChainedFuture wrappedSignals = ChainedFuture.wrap(PendingFutures.submit(
            new NullFutureProvider(this), executor));

        // The mapping also runs on the executor; the timeout below wraps this mapped future, so it
        // covers both the provider and the mapping, and its timer runs on scheduler.
        CallbackFuture mappedSignals = PendingFutures.transform(wrappedSignals,
                StringMapper.INSTANCE, executor);

        // Bound the work with a timeout and recover from any exception.
        return PendingFutures.catching(
                (ChainedFuture) Preconditions2.withTimeout(
                    mappedSignals,
                    (Long) Config2.instance.flags.get(FeatureFlags.TIMEOUT),
                    TimeUnit.MILLISECONDS,
                    scheduler),
                    Exception.class,
                    new AttestationErrorHandler(this),
                    InlineExecutor.INSTANCE);
    }

    @Override
    public final int getCount() {
        return 44;
    }
}
