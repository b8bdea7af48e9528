/*
 * Binder proxy that forwards onMuteThisAd to a remote listener as transaction code 1, using the
 * interface descriptor passed to RemoteProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

public final class MuteThisAdListenerProxy extends RemoteProxy implements MuteAdListenerBinder {
    @Override
    public final void onMuteThisAd() throws RemoteException {
        transactAndRecycle(1, obtainRequest());
    }

    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }
}
