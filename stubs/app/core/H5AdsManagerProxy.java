package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Stand-in for a Mobile Ads SDK internal: the binder proxy of the remote HTML5 ads manager (code 1
// loads a URL, code 2 pauses).
public final class H5AdsManagerProxy extends RemoteProxy implements H5AdsManager {
    public H5AdsManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    @Override
    public final void loadUrl(String url) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(url);
        transactAndRecycle(1, data);
    }

    @Override
    public final void pause() throws RemoteException {
        transactAndRecycle(2, obtainRequest());
    }
}
