/*
 * Starts a service connection and returns a Future the caller can wait on.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Future;

public final class ServiceConnector2 {
    /**
     * The connection callbacks and the failure listener both receive the future. The connection is
     * created on the helper's looper and started while holding connector.lock. The future is
     * returned right after connecting begins.
     */
    public static final Future bindService(Context context, CacheRequest adRequestParcel) {
        ServiceConnector connector = new ServiceConnector(context);
        CancelAwareFuture future = new CancelAwareFuture(connector);
        GmsConnectionCallbacks callbacks = new GmsConnectionCallbacks(connector, adRequestParcel, future);
        ConnectionFailureListener failureListener = new ConnectionFailureListener(connector, future);
        synchronized (connector.lock) {
            connector.connection = new CacheClient(connector.context, ServiceLocator.INSTANCE.audioFocusHelper.getLooper(), callbacks, failureListener);
            connector.connection.checkAvailabilityAndConnect();
        }
        return future;
    }
}
