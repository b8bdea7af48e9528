/*
 * Binder stub base for the clearcut logging interface, which registers its descriptor in the
 * constructor. asInterface returns null for a null binder, the same-process implementation when
 * one is found, and otherwise a new proxy around the binder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ClearcutStub extends InterfaceBinderStub implements ClearcutInterface {
    public static ClearcutInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
        if (queryLocalInterface instanceof ClearcutInterface) {
            return (ClearcutInterface) queryLocalInterface;
        }
        return new ClearcutProxy(iBinder);
    }

    protected ClearcutStub() {
        super("com.google.android.gms.ads.clearcut.IClearcut");
    }
}
