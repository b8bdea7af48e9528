/*
 * Forwards a loaded-view callback across a binder: onPayload writes both arguments as binder
 * interfaces into a request parcel and hands it to the base class to send.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnPublisherAdViewLoadedListenerProxy extends RemoteProxy implements DataCallback {
    public OnPublisherAdViewLoadedListenerProxy(IBinder iBinder) {
        // The descriptor string names the remote interface and must match the one the receiving
        // side expects.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

    @Override
    public final void onPayload(AdUnit adUnit, ObjectWrapper objectWrapper) throws RemoteException {
        // Transaction code 1: the ad unit's binder, then the wrapper's.
        Parcel request = obtainRequest();
        ParcelUtils.writeInterface(request, adUnit);
        ParcelUtils.writeInterface(request, objectWrapper);
        transactAndRecycle(1, request);
    }
}
