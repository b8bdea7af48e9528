/*
 * Client-side binder proxy for a remote app-open ad. Each method packs its arguments into a
 * request parcel from obtainRequest and sends it with a fixed transaction code. One-way calls go
 * through transactAndRecycle, while getVideoController uses transactForResult and reads a binder
 * back from the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppOpenAdProxy extends RemoteProxy implements AdServiceInterface {
    public AppOpenAdProxy(IBinder binder) {
        // This descriptor string names the remote interface and must match what the service side
        // expects.
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        Parcel data = obtainRequest();
        int flags = ParcelUtils.FLAG_NONE;
        // Booleans cross the binder as an int: 1 for true, 0 for false.
        data.writeInt(muted ? 1 : 0);
        transactAndRecycle(6, data);
    }

    @Override
    public final AdUnit getAdapterInfo() throws RemoteException {
        throw null;
    }

    @Override
    public final void loadAd(ObjectWrapper watcher, RemoteController callback) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeParcelable(data, watcher);
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(4, data);
    }

    @Override
    public final AdSignalsService getVideoController() throws RemoteException {
        // The reply parcel is recycled only after the strong binder has been read out of it.
        Parcel data = transactForResult(5, obtainRequest());
        AdSignalsService result = AdSignalsStubs.asInterface(data.readStrongBinder());
        data.recycle();
        return result;
    }

    @Override
    public final void setCallback(ParcelCallback callback) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeParcelable(data, callback);
        transactAndRecycle(7, data);
    }
}
