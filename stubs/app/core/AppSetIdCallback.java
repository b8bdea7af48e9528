// Stand-in for Play services' app set id callback stub (IAppSetIdCallback.Stub): the binder the app set
// service answers through. No app set service is connected here, so no answer arrives and no call is
// handled.
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public class AppSetIdCallback extends AppSetIdCallbackStub {
    @Override
    public boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
