/*
 * Converts a raw IBinder into a FlagRetrieverSupplierProxy. When queryLocalInterface returns a
 * same-process object of the proxy type, that object is returned directly. Otherwise a new proxy
 * wraps the binder. A null input yields null, and a non-IBinder input throws ClassCastException.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class FlagRetrieverSupplierConverter implements Transformer3 {
    public static final FlagRetrieverSupplierConverter INSTANCE = new FlagRetrieverSupplierConverter();

    @Override
    public final Object apply(Object param) {
        FlagRetrieverSupplierProxy proxy;
        if (param == null) {
            proxy = null;
        } else {
            IBinder binder = (IBinder) param;
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
            if (localInterface instanceof FlagRetrieverSupplierProxy) {
                proxy = (FlagRetrieverSupplierProxy) localInterface;
            } else {
                proxy = new FlagRetrieverSupplierProxy((IBinder) param);
            }
        }
        return proxy;
    }
}
