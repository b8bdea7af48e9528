/*
 * Connection callbacks that, once the client reports a connection, start opening a cache entry for
 * the stored request on the background executor and link that task to the caller's settable
 * future. The connector's lock and connected flag let this start at most once per connector. A
 * suspended connection is ignored.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class GmsConnectionCallbacks implements BaseGmsClient.BaseConnectionCallbacks {
    public final ServiceConnector connector;
    public final CacheRequest request;
    public final SettableFutureWrapper future;

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    public GmsConnectionCallbacks(ServiceConnector serviceConnector, CacheRequest cacheRequest, SettableFutureWrapper settableFutureWrapper) {
        this.connector = serviceConnector;
        this.request = cacheRequest;
        this.future = settableFutureWrapper;
    }

    @Override
    public final void onConnected(Bundle data) {
        CacheClient cacheClient;
        synchronized (this.connector.lock) {
            ServiceConnector serviceConnector = this.connector;
            // Checked and set under the connector's lock, so a repeated onConnected call does
            // nothing; connected is set before the null check, so a null connection also uses up
            // the single start.
            if (!serviceConnector.connected) {
                serviceConnector.connected = true;
                cacheClient = this.connector.connection;
                if (cacheClient == null) {
                    return;
                }
                CallbackFuture submit = TaskExecutors.backgroundExecutor.submitRunnableListenable(new CacheEntryOpener(this, cacheClient, this.request, this.future));
                SettableFutureWrapper settableFutureWrapper = this.future;
                // The listener runs on the inline executor when the caller's future completes and
                // receives both that future and the background task.
                CancelFutureTask cancelFutureTask = new CancelFutureTask(settableFutureWrapper, submit);
                Executor2 executor2 = TaskExecutors.inlineExecutor;
                SettableFuture settableFuture = settableFutureWrapper.settableFuture;
                settableFuture.addListener(cancelFutureTask, executor2);
                return;
            }
            return;
        }
    }
}
