/*
 * Binder stub base for the ads measurement manager interface, with a helper that turns an IBinder
 * into that interface.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MeasurementManagerStub extends InterfaceBinderStub implements AdRequestInterface {
    public static AdRequestInterface asInterface(IBinder iBinder) {
        // A null binder yields null.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
        // A same-process binder hands back its local implementation directly. Any other binder is
        // wrapped in a MeasurementManagerProxy that makes remote calls.
        if (queryLocalInterface instanceof AdRequestInterface) {
            return (AdRequestInterface) queryLocalInterface;
        }
        return new MeasurementManagerProxy(iBinder);
    }

    protected MeasurementManagerStub() {
        super("com.google.android.gms.ads.measurement.IMeasurementManager");
    }
}
