// Stand-in for a Play services internal: the binder stub.
package app.core;

import android.os.RemoteException;

public class BinderStub {
    public void onMessage(String msg) throws RemoteException {
    }

    public void onBuffer(AdError3 param) throws RemoteException {
    }

    public void onStop() throws RemoteException {
    }
}
