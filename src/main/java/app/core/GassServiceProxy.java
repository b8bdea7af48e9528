/*
 * Binder proxy for the remote service named by the descriptor passed to RemoteProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class GassServiceProxy extends RemoteProxy implements IInterface {

    public GassServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }
}
