/*
 * Client-side binder proxy for the in-app billing service. A caller gets a request parcel from
 * obtainRequestParcel with the interface token already written, fills in its arguments, then
 * passes it with a transaction code to transactAndRead, which sends it and returns the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BillingServiceProxy implements IInterface
{
    public final IBinder binder;
    public final String descriptor;

    public BillingServiceProxy(IBinder iBinder)
    {
        this.binder = iBinder;
        this.descriptor = "com.android.vending.billing.IInAppBillingService";
    }

    @Override
    public final IBinder asBinder()
    {
        return this.binder;
    }

    public final Parcel obtainRequestParcel()
    {
        Parcel parcel = Parcel.obtain();
        // The token goes in first so the remote side can check the interface before it reads any
        // arguments.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Sends synchronously with flags 0 and rethrows any exception the service wrote into the
     * reply. The data parcel is always recycled. On a RuntimeException the reply is recycled
     * before the rethrow; on success the caller owns the returned reply and must recycle it.
     */
    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException exception) {
            reply.recycle();
            throw exception;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
