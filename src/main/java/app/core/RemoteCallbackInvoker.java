package app.core;

import android.os.RemoteException;

public final class RemoteCallbackInvoker implements RemoteAction {

    public final CallbackPayload callback;

    public RemoteCallbackInvoker(CallbackPayload callback) {
        this.callback = callback;
    }

    @Override
    public final void execute(Object obj) throws RemoteException {
        ((ParcelCallback) obj).onResult(callback);
    }
}
