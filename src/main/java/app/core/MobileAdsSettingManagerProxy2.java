/*
 * Client-side proxy that asks a remote creator for a new settings manager and returns the binder
 * it replies with.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.du1;
import app.core.tb1;

public final class MobileAdsSettingManagerProxy2 extends RemoteProxy implements IInterface
{
    public MobileAdsSettingManagerProxy2(IBinder remote)
    {
        super(remote, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }

    public final IBinder newSettingManager(tb1 context) throws RemoteException
    {
        Parcel parcel = obtainRequest();
        // The request holds the context written by du1.try_ and then a fixed integer. It is sent
        // as transaction code 1, and the call blocks until the reply arrives.
        du1.try_(parcel, context);
        parcel.writeInt(231004000);
        Parcel result = transactForResult(1, parcel);
        IBinder retItem = result.readStrongBinder();
        // The reply parcel is recycled only after the binder has been read from it. The returned
        // IBinder reference stays usable after that.
        result.recycle();
        return retItem;
    }
}
