/*
 * Produces an asynchronous app-set-id signal, and feature flags read from the shared config on
 * each call choose the path it takes. When the id is turned off, or no task is available, it
 * returns an already-completed placeholder result. Otherwise it wraps a Play services task in a
 * future, maps the result, may add a timeout, and routes any exception through an error handler on
 * the callback executor.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AppSetIdSignal implements ValueSource3 {
    public final Executor2 callbackExecutor;
    public final Context context;
    public final ScheduledExecutorService executor;
    @VisibleForTesting
    public final AdsRuntime config;
    @VisibleForTesting
    public AppSetIdClient appSetIdClient;

    public AppSetIdSignal(Context context, AdsRuntime adsRuntime, ScheduledExecutorService scheduledExecutorService, Executor2 executor2) {
        // The client is created only when the cached path is off; with the cache flag on, the id
        // task comes from the shared cache instead.
        if (!((Boolean) Config2.instance.flags.get(FeatureFlags.appSetIdFromCache)).booleanValue()) {
            this.appSetIdClient = AppSet.getClient(context);
        }
        this.context = context;
        this.config = adsRuntime;
        this.executor = scheduledExecutorService;
        this.callbackExecutor = executor2;
    }

    @Override
    public final CallbackFuture getSignal() {
        if (((Boolean) Config2.instance.flags.get(FeatureFlags.appSetIdEnabled)).booleanValue() && !((Boolean) Config2.instance.flags.get(FeatureFlags.appSetIdDisabled)).booleanValue()) {
            if (!((Boolean) Config2.instance.flags.get(FeatureFlags.appSetIdFallbackEnabled)).booleanValue()) {
                // Without fallback, the task result goes straight through the info mapper, with no
                // timeout and no error handling.
                return PendingFutures.transform(PendingFutures.fromTask(this.appSetIdClient.getAppSetIdInfo()), AppSetIdInfoMapper.INSTANCE, AdExecutors.directExecutor);
            }
            Task task;
            if (((Boolean) Config2.instance.flags.get(FeatureFlags.appSetIdFromCache)).booleanValue()) {
                AppSetIdCache.init(this.context, false);
                // The shared cache task is read under the cache's lock, so this read is ordered
                // with any other code that updates it under the same lock.
                synchronized (AppSetIdCache.lock) {
                    task = AppSetIdCache.task;
                }
            } else {
                task = this.appSetIdClient.getAppSetIdInfo();
            }
            if (task == null) {
                return Preconditions2.immediateFuture(new PvidBundleAppender(null, -1));
            }
            CallbackFuture future = PendingFutures.transform(PendingFutures.fromTask(task), AppSetIdResultMapper.INSTANCE, AdExecutors.directExecutor);
            if (((Boolean) Config2.instance.flags.get(FeatureFlags.appSetIdTimeoutEnabled)).booleanValue()) {
                // The timeout length comes from a flag, in milliseconds, and is scheduled on the
                // shared executor. For example, 500 makes the future fail after half a second, and
                // the catching step below then handles that failure.
                future = Preconditions2.withTimeout(future, ((Long) Config2.instance.flags.get(FeatureFlags.appSetIdTimeoutMillis)).longValue(), TimeUnit.MILLISECONDS, this.executor);
            }
            return PendingFutures.catching(future, Exception.class, new AppSetIdErrorHandler(this), this.callbackExecutor);
        }
        return Preconditions2.immediateFuture(new PvidBundleAppender(null, -1));
    }

    @Override
    public final int getCount() {
        return 11;
    }
}
