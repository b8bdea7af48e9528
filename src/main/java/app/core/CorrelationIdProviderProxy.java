/*
 * Binds a remote IBinder to a fixed interface descriptor string, passing both to the BinderProxy
 * base class.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class CorrelationIdProviderProxy extends BinderProxy implements IInterface {
    public CorrelationIdProviderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
