/*
 * Binder stub base for the instream ad load callback descriptor, with asInterface turning an
 * IBinder into a ServiceCallback2.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoadCallbackStub extends InterfaceBinderStub implements ServiceCallback2 {
    /**
     * Returns null for a null binder. If the binder's local interface is already a
     * ServiceCallback2 in this process, it returns that object; otherwise it wraps the binder in a
     * proxy.
     */
    public static ServiceCallback2 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        if (queryLocalInterface instanceof ServiceCallback2) {
            return (ServiceCallback2) queryLocalInterface;
        }
        return new InstreamAdLoadCallbackProxy(iBinder);
    }

    protected InstreamAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }
}
