/*
 * Binder stub for the H5 ads manager descriptor. asInterface turns a binder into the interface,
 * and handleTransaction decodes incoming calls and dispatches them to the abstract loadUrl and
 * pause.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class H5AdsManagerStub extends InterfaceBinderStub implements H5AdsManager {
    public H5AdsManagerStub() {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    /**
     * A null binder gives null, a binder in the same process returns its local implementation, and
     * any other binder is wrapped in a proxy.
     */
    public static H5AdsManager asInterface(IBinder binder) {
        if (binder == null)
            return null;
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
        if (iInterface instanceof H5AdsManager)
            return (H5AdsManager)iInterface;
        return new app.core.H5AdsManagerProxy(binder);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel1, int j) throws RemoteException {
        if (i != 1) {
            if (i != 2)
                return false;
            pause();
        } else {
            String str = parcel.readString();
            ParcelUtils.checkHeader(parcel);
            loadUrl(str);
        } 
        // Only the two handled codes reach this, so their reply carries a no-exception marker.
        parcel1.writeNoException();
        return true;
    }
}
