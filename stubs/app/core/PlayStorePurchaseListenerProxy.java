/** Stand-in for the Mobile Ads SDK's in-app purchase listener proxy (IPlayStorePurchaseListener): a binder client with no calls made here. */
package app.core;

import android.os.IBinder;

public final class PlayStorePurchaseListenerProxy extends RemoteProxy implements ServiceInterface {
    public PlayStorePurchaseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    }
}
