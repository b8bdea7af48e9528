/*
 * Binder proxy that forwards rewarded-ad callback events to a remote IRewardedAdCallback. Each
 * method obtains a request parcel, writes any argument, and sends the parcel with a fixed
 * transaction code through transactAndRecycle.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The codes must match the remote numbering: started 1, disconnected 2, session ready 3, error 4,
 * result 5, finished 6, connected 7.
 */
public final class RewardedAdCallbackProxy extends RemoteProxy implements ServiceCallback {

    public RewardedAdCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void onConnected() throws RemoteException {
        this.transactAndRecycle(7, this.obtainRequest());
    }

    @Override
    public final void onDisconnected() throws RemoteException {
        this.transactAndRecycle(2, this.obtainRequest());
    }

    @Override
    public final void onErrorCode(int code) throws RemoteException {
        Parcel data = this.obtainRequest();
        data.writeInt(code);
        this.transactAndRecycle(4, data);
    }

    @Override
    public final void onFinished() throws RemoteException {
        this.transactAndRecycle(6, this.obtainRequest());
    }

    @Override
    public final void onResultData(AdError3 result) throws RemoteException {
        Parcel data = this.obtainRequest();
        ParcelHelper.writeParcelable(data, result);
        this.transactAndRecycle(5, data);
    }

    @Override
    public final void onSessionReady(IdentityService identity) throws RemoteException {
        Parcel data = this.obtainRequest();
        // The identity is written as a binder interface reference, not as flattened data.
        ParcelHelper.writeStrongInterface(data, identity);
        this.transactAndRecycle(3, data);
    }

    @Override
    public final void onStarted() throws RemoteException {
        this.transactAndRecycle(1, this.obtainRequest());
    }
}
