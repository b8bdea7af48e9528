package app.core;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder stub of the ad SDK's load callback (IAdLoadCallback): transaction 1 tells of the
 * loaded ad (disconnect), transaction 2 of the load error (onResult).
 */
public abstract class AdLoadCallbackStub extends InterfaceBinderStub implements AdLoadCallbackInterface {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                disconnect();
                reply.writeNoException();
                return true;
            case 2:
                AdError3 error = (AdError3) ParcelUtils.readParcelable(data, AdError3.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onResult(error);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

}
