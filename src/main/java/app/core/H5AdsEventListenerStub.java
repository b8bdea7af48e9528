/*
 * Base for a binder stub registered under the H5 ads event listener descriptor. It also offers
 * asInterface, which turns an IBinder into a RemoteStringCallback.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class H5AdsEventListenerStub extends InterfaceBinderStub implements RemoteStringCallback {

    public static RemoteStringCallback asInterface(final IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // If the binder holds a local object of the right type under this descriptor, that object
        // is returned as is. Otherwise the binder is wrapped in a proxy that makes calls across
        // it.
        final IInterface interface1 = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
        if (interface1 instanceof RemoteStringCallback) {
            return (RemoteStringCallback) interface1;
        }
        return new H5AdsEventListenerProxy(iBinder);
    }

    protected H5AdsEventListenerStub() {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
    }
}
