/*
 * Base binder stub for the signal generator service, registered under a fixed interface descriptor
 * string.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class SignalGeneratorStub2 extends InterfaceBinderStub implements SignalGeneratorService {
    /**
     * Returns null for a null binder, the local object when it already implements
     * SignalGeneratorService in the same process, and otherwise a SignalGeneratorProxy wrapping
     * the binder.
     */
    public static SignalGeneratorService asInterface(IBinder iBinder) {
        if (iBinder == null) return null;
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
        return queryLocalInterface instanceof SignalGeneratorService ? (SignalGeneratorService) queryLocalInterface : new SignalGeneratorProxy(iBinder);
    }

    protected SignalGeneratorStub2() {
        super("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }
}
