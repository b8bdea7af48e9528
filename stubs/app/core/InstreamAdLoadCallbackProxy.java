// Stand-in for a Mobile Ads SDK internal: the proxy of a remote instream ad load callback
// (IInstreamAdLoadCallback): the loaded ad (1), an error code (2) or an error (3).
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class InstreamAdLoadCallbackProxy extends RemoteProxy implements ServiceCallback2 {
    public InstreamAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    @Override
    public void onRequestResult(RemoteConfigService callback) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeStrongInterface(callback);
        transactAndRecycle(1, request);
    }

    @Override
    public void onErrorCode(int code) throws RemoteException {
        Parcel request = obtainRequest();
        request.writeInt(code);
        transactAndRecycle(2, request);
    }

    @Override
    public void onStatusUpdate(AdError3 description) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelHelper.writeParcelable(request, description);
        transactAndRecycle(3, request);
    }
}
