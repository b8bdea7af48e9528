package app.core;

import android.os.RemoteException;

/**
 * Forwards binder callbacks to binder.source, which must be an AdListenerProxy. onMessage always
 * passes 0 ahead of the message text.
 */
public final class HolderBinderStub extends BinderStub {
    public final TaggedValue binder;

    public HolderBinderStub(TaggedValue binder) {
        this.binder = binder;
    }

    @Override
    public final void onMessage(String msg) throws RemoteException {
        ((AdListenerProxy) binder.source).onMessage(0, msg);
    }

    @Override
    public final void onBuffer(AdError3 param) throws RemoteException {
        ((AdListenerProxy) binder.source).onBuffer(param);
    }

    @Override
    public final void onStop() throws RemoteException {
        ((AdListenerProxy) binder.source).onStop();
    }
}
