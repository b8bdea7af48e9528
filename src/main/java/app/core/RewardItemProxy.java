/*
 * Calls a remote binder interface: each getter sends the parcel from obtainRequest with code 1 or
 * 2 and reads one reply value.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy extends RemoteProxy implements IdentityService {
    public RewardItemProxy(IBinder iBinder) {
        // The interface descriptor string is passed to the base class with the binder.
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override // app.core.IdentityService
    public final String getIdentifier() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        Parcel intent = transactForResult(1, obtainRequest);
        String readString = intent.readString();
        // The reply parcel is recycled once its value has been read.
        intent.recycle();
        return readString;
    }

    @Override // app.core.IdentityService
    public final int getVersion() throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        Parcel intent = transactForResult(2, obtainRequest);
        int readInt = intent.readInt();
        intent.recycle();
        return readInt;
    }
}
