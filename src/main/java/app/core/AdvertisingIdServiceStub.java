/*
 * Turns an IBinder into a RemoteFlag for the advertising-id service descriptor: a null binder
 * gives null, a local object that already implements RemoteFlag is returned as is, and anything
 * else is wrapped in a RemoteFlagProxy.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends Binder implements RemoteFlag, IInterface {

    public static RemoteFlag asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof RemoteFlag) {
            return (RemoteFlag) queryLocalInterface;
        }
        return new RemoteFlagProxy(iBinder);
    }
}
