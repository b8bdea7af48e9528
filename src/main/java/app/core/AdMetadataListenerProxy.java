/*
 * Client-side binder proxy for the metadata-changed listener interface named by the descriptor. A
 * callback sends transaction code 1 on a freshly obtained request parcel and then recycles it.
 */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

public final class AdMetadataListenerProxy extends BinderProxy implements RemoteCallback4, AdMetadataListenerInterface {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    /** Transaction 1: the ad's metadata changed. */
    @Override
    public final void onCallback() throws RemoteException {
        transactAndRecycle(1, obtainRequest());
    }

    /**
     * Forwards to onCallback, so it also sends transaction 1.
     */
    public final void notifyDone() throws RemoteException {
        onCallback();
    }
}
