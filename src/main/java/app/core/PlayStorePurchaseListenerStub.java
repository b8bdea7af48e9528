/*
 * Binder stub for the IPlayStorePurchaseListener descriptor. asInterface returns null for a null
 * binder and the in-process object when queryLocalInterface finds a ServiceInterface. Otherwise it
 * wraps the remote binder in PlayStorePurchaseListenerProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class PlayStorePurchaseListenerStub extends InterfaceBinderStub implements ServiceInterface {
    public static ServiceInterface asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
        return localInterface instanceof ServiceInterface ? ((ServiceInterface) localInterface) : new PlayStorePurchaseListenerProxy(binder);
    }

    protected PlayStorePurchaseListenerStub() {
        super("com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    }
}
