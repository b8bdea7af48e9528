/*
 * Binder stub registered under the app-open full-screen content callback descriptor.
 * handleTransaction maps codes 1 to 5 onto RemoteController calls and writes an empty exception
 * header for each handled code. Unknown codes return false.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppOpenFullScreenCallbackStub extends InterfaceBinderStub implements RemoteController {
    public AppOpenFullScreenCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                pause();
                break;
            case 2:
                stop();
                break;
            case 3:
                // Code 3 is the only code with a payload: an AdError3, after which
                // enforceNoDataLeft checks that the parcel was fully consumed.
                AdError3 adError = (AdError3) ParcelUtils.readParcelable(data, AdError3.CREATOR);
                ParcelUtils.enforceNoDataLeft(data);
                setCallback(adError);
                break;
            case 4:
                resume();
                break;
            case 5:
                start();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
