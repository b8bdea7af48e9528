package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for the Play services binder proxy base of the advertising-id service: transacts on the binder it was given. */
public class AdvertisingIdService implements IInterface {
    public final IBinder binder;

    public AdvertisingIdService(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /**
     * The parcel carries no interface token in this stub, unlike the Play services proxy base,
     * which writes its interface descriptor into each new request parcel.
     */
    public final Parcel newInterfaceParcel() {
        return Parcel.obtain();
    }

    /** Sends data (recycled here) and returns the reply, which the caller recycles. */
    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
