/*
 * Binder stub that unpacks a Bundle from incoming transactions 2 and 3 and passes it to the
 * matching abstract handler; onBundle routes to the info handler.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends InterfaceBinderStub implements BundleCallback {
    public BundleCallbackStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Each handled code reads one Bundle and requires the parcel to hold nothing more before
        // dispatch; other codes return false as unhandled.
        if (i == 2) {
            Bundle bundle = (Bundle) ParcelUtils2.readParcelable(parcel, Bundle.CREATOR);
            ParcelUtils2.enforceNoDataAvail(parcel);
            onRequestInfo(bundle);
        } else if (i != 3) {
            return false;
        } else {
            Bundle sentBundle = (Bundle) ParcelUtils2.readParcelable(parcel, Bundle.CREATOR);
            ParcelUtils2.enforceNoDataAvail(parcel);
            onCompleteUpdate(sentBundle);
        }
        return true;
    }

    /** Transaction 2: the update info the service was asked for. */
    public abstract void onRequestInfo(Bundle bundle) throws RemoteException;

    /** Transaction 3: the result of completing an update. */
    public abstract void onCompleteUpdate(Bundle bundle) throws RemoteException;

    /** The one-call callback's name for the info answer. */
    @Override
    public void onBundle(Bundle bundle) throws RemoteException {
        onRequestInfo(bundle);
    }
}
