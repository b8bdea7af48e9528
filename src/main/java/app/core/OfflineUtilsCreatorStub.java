/*
 * Binder stub base registered under the offline utils creator descriptor. asInterface returns null
 * for a null binder, the local object when queryLocalInterface yields a RemoteCallback5, and
 * otherwise a proxy over the binder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OfflineUtilsCreatorStub extends InterfaceBinderStub implements RemoteCallback5 {
    protected OfflineUtilsCreatorStub() {
        super("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    public static RemoteCallback5 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
        if (queryLocalInterface instanceof RemoteCallback5) {
            return (RemoteCallback5) queryLocalInterface;
        }
        return new OfflineUtilsCreatorProxy(iBinder);
    }
}
