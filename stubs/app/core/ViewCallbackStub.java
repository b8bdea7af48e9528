package app.core;

import android.os.Parcel;
import android.os.RemoteException;

// Stand-in for the Mobile Ads SDK's binder stub of an interscroller view's callbacks: it decodes the error and
// event calls; the view and adapter calls carry binders of a remote ad service, which never calls here.
public abstract class ViewCallbackStub extends InterfaceBinderStub implements SessionCallback3 {
    public ViewCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterscrollerAdCallback");
    }

    public abstract void onViewReady(TaskResult wrappedView) throws RemoteException;

    public abstract void onError(String message) throws RemoteException;

    public abstract void onEvent(AdError3 error) throws RemoteException;

    public abstract void onConfigUpdated(RemoteStatusService adapter) throws RemoteException;

    // The callback interface's names (SessionCallback3, as the RTB service takes the callback) for the same calls.
    @Override
    public final void onResultReady(AdError3 error) throws RemoteException {
        onEvent(error);
    }

    @Override
    public final void onStatusChanged(RemoteStatusService adapter) throws RemoteException {
        onConfigUpdated(adapter);
    }

    @Override
    public final void onMessage(String message) throws RemoteException {
        onError(message);
    }

    @Override
    public final void onConnected(ObjectWrapper wrappedView) throws RemoteException {
        onViewReady(wrappedView instanceof TaskResult ? (TaskResult) wrappedView : null);
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                onError(data.readString());
                reply.writeNoException();
                return true;
            case 3:
                onEvent((AdError3) ParcelHelper.readParcelable(data, AdError3.CREATOR));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
