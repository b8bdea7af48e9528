/*
 * Binder stub for the rewarded-ad callback interface whose descriptor is passed to the superclass.
 * handleTransaction reads each incoming transaction code, unpacks its arguments from the Parcel
 * and calls the matching abstract callback. It writes a no-exception reply only for the codes it
 * handles.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardedAdCallbackStub extends InterfaceBinderStub implements ServiceCallback {
    public RewardedAdCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        IdentityService identityService;
        // Codes 1 to 7 each map to exactly one callback, with 7 calling onConnected; any other
        // code returns false without writing a reply.
        if (code == 1) {
            onStarted();
        } else if (code == 2) {
            onDisconnected();
        } else if (code == 3) {
            IBinder binder = parcel.readStrongBinder();
            // A null binder is delivered to onSessionReady as a null IdentityService.
            if (binder == null) {
                identityService = null;
            } else {
                // A local object that implements IdentityService is used directly; any other
                // binder, including a local object of another type, is wrapped in a
                // RewardItemProxy.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                if (localInterface instanceof IdentityService) {
                    identityService = (IdentityService) localInterface;
                } else {
                    identityService = new RewardItemProxy(binder);
                }
            }
            ParcelUtils.readEnd(parcel);
            onSessionReady(identityService);
        } else if (code == 4) {
            int errorCode = parcel.readInt();
            ParcelUtils.readEnd(parcel);
            onErrorCode(errorCode);
        } else if (code == 5) {
            AdError3 result = (AdError3) ParcelUtils.readParcelable(parcel, AdError3.CREATOR);
            ParcelUtils.readEnd(parcel);
            onResultData(result);
        } else if (code == 6) {
            onFinished();
        } else if (code != 7) {
            return false;
        } else {
            onConnected();
        }
        reply.writeNoException();
        return true;
    }
}
