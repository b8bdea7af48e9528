package app.core;

import android.os.RemoteException;

/**
 * Forwards the stored error to onMessage (failed to show); obj must be a RemoteCallback7, else ClassCastException.
 */
public final class ListenerCallback implements RemoteTask {
    public final AdError3 callback;

    public ListenerCallback(AdError3 callback) {
        this.callback = callback;
    }

    @Override
    public final void execute(Object obj) throws RemoteException {
        AdError3 callback = this.callback;
        ((RemoteCallback7) obj).onMessage(callback);
    }
}
