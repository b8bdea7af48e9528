/*
 * Binder stub for the ad-inspector-closed callback. Transaction code 1 reads an AdError3
 * parcelable, passes it to onResult and writes a success reply with no exception. Any other code
 * returns false, meaning the transaction was not handled.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnAdInspectorClosedStub extends InterfaceBinderStub implements AdResponseListener {
    public OnAdInspectorClosedStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        AdError3 remoteException = (AdError3) ParcelUtils.readParcelable(parcel, AdError3.CREATOR);
        ParcelUtils.finishRead(parcel);
        onResult(remoteException);
        parcel2.writeNoException();
        return true;
    }
}
