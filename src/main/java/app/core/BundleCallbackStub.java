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
        if (i == 2) {
            Bundle bundle = (Bundle) ParcelUtils2.readParcelable(parcel, Bundle.CREATOR);
            ParcelUtils2.enforceNoDataAvail(parcel);
            onBundleReceived(bundle);
        } else if (i != 3) {
            return false;
        } else {
            Bundle sentBundle = (Bundle) ParcelUtils2.readParcelable(parcel, Bundle.CREATOR);
            ParcelUtils2.enforceNoDataAvail(parcel);
            onBundleSent(sentBundle);
        }
        return true;
    }
}
