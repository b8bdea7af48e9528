// Stand-in for a Play services internal: the base proxy.
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy {
    public Parcel obtainRequest() {
        return null;
    }

    public Parcel transactForResult(int arg0, Parcel arg1) throws RemoteException {
        return null;
    }

    public void transactAndRecycle(int arg0, Parcel arg1) {
    }
}
