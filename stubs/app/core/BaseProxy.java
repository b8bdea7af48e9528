// Stand-in for a Play services internal: the base proxy.
package app.core;

import android.os.Parcel;

public class BaseProxy {
    public Parcel obtainRequest() {
        return null;
    }

    public Parcel transactForResult(int arg0, Parcel arg1) {
        return null;
    }

    public void transactAndRecycle(int arg0, Parcel arg1) {
    }
}
