/*
 * Binder stub base for the app-install-ad-loaded listener. asInterface turns a raw IBinder into a
 * ResultListener6.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OnAppInstallAdLoadedListenerStub extends InterfaceBinderStub implements ResultListener6 {

    public static ResultListener6 asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        // A binder in the same process returns its local object directly. Otherwise a proxy
        // forwards calls over the binder.
        if (queryLocalInterface instanceof ResultListener6) {
            return (ResultListener6) queryLocalInterface;
        }
        return new OnAppInstallAdLoadedListenerProxy(iBinder);
    }

    protected OnAppInstallAdLoadedListenerStub() {
        // This descriptor must equal the one queried in asInterface, or local lookup fails.
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }
}
