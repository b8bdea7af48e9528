package app.core;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that turns each incoming transaction into a call to one of its abstract callback
 * methods, chosen by the transaction code. For every known code it writes a reply with no
 * exception and returns true.
 */
public abstract class FullScreenCallbackStub extends InterfaceBinderStub implements RemoteCallback7 {
    public FullScreenCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 5 map to onMessage, onConnected, onClose, onDisconnected and onError. Only
        // code 1 carries data: an AdError3 parcel, after which the parcel must hold nothing more.
        switch (code) {
            case 1:
                AdError3 adError = (AdError3) ParcelUtils.readParcelable(data, AdError3.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onMessage(adError);
                break;
            case 2:
                onConnected();
                break;
            case 3:
                onClose();
                break;
            case 4:
                onDisconnected();
                break;
            case 5:
                onError();
                break;
            default:
                // An unknown code returns false and writes nothing to the reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
