package app.core;

import android.os.RemoteException;

/**
 * Forwards binder callbacks to the AdListenerProxy it was made for. onMessage always passes 0 ahead
 * of the message text.
 */
public final class HolderBinderStub extends BinderStub {
    public final AdListenerProxy binder;

    public HolderBinderStub(AdListenerProxy binder) {
        this.binder = binder;
    }

    @Override
    public final void onMessage(String msg) throws RemoteException {
        binder.onMessage(0, msg);
    }

    @Override
    public final void onBuffer(AdError3 param) throws RemoteException {
        binder.onBuffer(param);
    }

    @Override
    public final void onStop() throws RemoteException {
        binder.onStop();
    }
}
