/*
 * Fails a pending future when a Google Play services connection fails. onConnectionFailed sets a
 * RuntimeException on the callback while holding the connector's lock, so it is serialized with
 * other code that synchronizes on that lock.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionFailureListener
implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final ServiceConnector clientHolder;
    public final SettableFutureWrapper callback;

    public ConnectionFailureListener(final ServiceConnector clientHolder, final SettableFutureWrapper callback) {
        this.clientHolder = clientHolder;
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        final ServiceConnector holder = this.clientHolder;
        final SettableFutureWrapper callback = this.callback;
        synchronized (holder.lock) {
            // The ConnectionResult is not passed on; every failure gets the same message.
            callback.setException(new RuntimeException("Connection failed."));
        }
    }
}
