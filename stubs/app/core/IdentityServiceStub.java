// Stand-in for a Play services internal: the binder stub of the identity service; only a local service is used (no remote one is bound).
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class IdentityServiceStub {
    public static final String DESCRIPTOR = "app.core.IdentityService";

    private IdentityServiceStub() {
    }

    public static IdentityService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // An AIDL-generated Stub wraps a binder with no local interface in a remote Proxy; this
        // stub returns null.
        return local instanceof IdentityService ? (IdentityService) local : null;
    }
}
