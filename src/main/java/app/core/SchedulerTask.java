/*
 * Async task that starts one connection on the shared AdsServiceConnection. It returns a future
 * over the store's failures, bounded by a timeout in milliseconds read from a feature flag. Only
 * the first call connects and stores the request. Later calls get a new timed future over the same
 * failures and do not connect again.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class SchedulerTask implements AsyncCallable
{
    public final Dependencies owner;
    public final HttpRequestParcel request;

    @Override
    public final CallbackFuture call()
    {
        Dependencies dependencies = this.owner;
        HttpRequestParcel request = this.request;
        AdsServiceConnection store = dependencies.store;
        Flag timeoutFlag = FeatureFlags.timeoutFlag;
        long timeout = (Long) Config2.INSTANCE.flags.getValue(timeoutFlag);

        synchronized (store)
        {
            // The check and the set of connectRequested happen in one synchronized block, so two
            // calls can never both connect.
            if (store.connectRequested)
            {
                return Preconditions2.withTimeout(store.failures, timeout, TimeUnit.MILLISECONDS, store.executor);
            }

            store.connectRequested = true;
            store.serviceCallback = request;

            store.connect();

            CallbackFuture withTimeout = Preconditions2.withTimeout(store.failures, timeout, TimeUnit.MILLISECONDS, store.executor);
            // Only the future from the connecting call gets this listener, so the store
            // disconnects when that future completes.
            withTimeout.addListener(() -> {
                store.disconnect();
            }, TaskExecutors.inlineExecutor);

            return withTimeout;
        }
    }

    public SchedulerTask(Dependencies dependencies, HttpRequestParcel request)
    {
        this.owner = dependencies;
        this.request = request;
    }
}
