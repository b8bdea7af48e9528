/*
 * Completes a future when a client connection settles. On connect it delivers the client's
 * service; on suspension it fails the future with the cause code in the message.
 */
package app.core;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class ConnectionCallbacks2 implements BaseGmsClient.BaseConnectionCallbacks {

    public final ConnectionHolder holder;

    public final ForwardingResultFuture settableFuture;

    @Override
    public final void onConnected(Bundle bundle) {
        try {
            settableFuture.set(holder.client.getService());
        } catch (DeadObjectException exception) {
            // A DeadObjectException from getService fails the future with that exception, so
            // waiters get an error instead of waiting forever.
            settableFuture.setException(exception);
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        settableFuture.setException(new RuntimeException("onConnectionSuspended: " + i));
    }

    public ConnectionCallbacks2(ConnectionHolder connectionHolder, ForwardingResultFuture settableFuture) {
        this.holder = connectionHolder;
        this.settableFuture = settableFuture;
    }
}
