/*
 * Binder stub for the publisher ad view loaded listener interface; asInterface returns null for a
 * null binder, the local DataCallback when queryLocalInterface finds one, and a proxy otherwise.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

abstract public class OnPublisherAdViewLoadedListenerStub extends InterfaceBinderStub implements DataCallback {

    public static DataCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
            return (DataCallback) (iface instanceof DataCallback ? (DataCallback) iface : new OnPublisherAdViewLoadedListenerProxy(binder));
        }
    }

    protected OnPublisherAdViewLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }
}
