/*
 * Unparcels a Bundle from incoming binder transactions and hands it to onBundle, which subclasses
 * supply through BundleCallback.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/** Receives one Bundle per call: transaction code 1 carries it, any other code is left to the base binder. */
public abstract class BundleReceiverStub extends InterfaceBinderStub implements BundleCallback {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelUtils2.readParcelable(data, Bundle.CREATOR);
        // The parcel check runs before onBundle, so the callback only sees a bundle from a
        // transaction that passed it.
        ParcelUtils2.enforceNoDataAvail(data);
        onBundle(bundle);
        return true;
    }
}
