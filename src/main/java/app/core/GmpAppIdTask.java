/*
 * Timed remote task that asks the client's bound service for the GMP app id and hands the answer
 * to a bundle callback.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class GmpAppIdTask extends TimedRunnable {
    public final ClientOwner client;
    public final BlockingBundleReceiver callback;

    public GmpAppIdTask(ClientOwner clientOwner, BlockingBundleReceiver blockingBundleReceiver) {
        super(clientOwner, true);
        this.client = clientOwner;
        this.callback = blockingBundleReceiver;
    }

    @Override
    public final void execute() throws RemoteException {
        // Preconditions.checkNotNull throws a NullPointerException when the client holds no
        // service, so the request is only sent while the service is bound.
        Preconditions.checkNotNull(this.client.service).getGmpAppId(this.callback);
    }

    @Override
    public final void finish() {
        // Hands a null bundle to the callback so that a caller waiting on it is released without a
        // value.
        this.callback.onBundle(null);
    }
}
