/*
 * Asks the owner's client for the current screen name and passes the receiver that gets the reply.
 * execute throws if the client is null, and finish completes the receiver with a null bundle.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

public final class ScreenNameTask extends TimedRunnable {
    public final ClientOwner owner;
    public final BlockingBundleReceiver receiver;

    public ScreenNameTask(ClientOwner owner, BlockingBundleReceiver receiver) {
        super(owner, true);
        this.owner = owner;
        this.receiver = receiver;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(this.owner.client).getCurrentScreenName(this.receiver);
    }

    @Override
    public final void finish() {
        this.receiver.onBundle(null);
    }
}
