// Stand-in for the Play services overlay display service's interface factory (the ad overlay
// service the bridge binds to). No calls are made on it here: it only wraps the bound binder.
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceInterfaces {
    private ServiceInterfaces() {
    }

    /** The service over binder, as a wrapper that only hands the binder back. */
    public static IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        return () -> binder;
    }
}
