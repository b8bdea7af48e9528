package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class SignalGeneratorStub2 extends InterfaceBinderStub implements SignalGenerator {
    public static SignalGenerator asInterface(IBinder iBinder) {
        if (iBinder == null) return null;
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
        return queryLocalInterface instanceof SignalGenerator ? (SignalGenerator) queryLocalInterface : new SignalGeneratorProxy(iBinder);
    }

    protected SignalGeneratorStub2() {
        super(null);
    }
}
