/*
 * Wraps an IBinder by passing it and a fixed interface descriptor string to RemoteProxy, exposing
 * it as an IInterface.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class FlagRetrieverSupplierProxy extends RemoteProxy implements IInterface {
    public FlagRetrieverSupplierProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
    }
}
