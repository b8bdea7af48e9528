// Stand-in for a Mobile Ads SDK internal: the binder stub of an app event listener. Only a
// same-process listener is used; there is no remote ads service here, so any other binder gives null.
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class AppEventListenerStub {
    /**
     * A null binder throws here, while AIDL stubs return null.
     */
    public static StorageService asInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        return local instanceof StorageService ? (StorageService) local : null;
    }
}
