package app.core;

import android.os.IBinder;

public final class StringProviderProxy extends RemoteProxy implements StringProvider {
    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
