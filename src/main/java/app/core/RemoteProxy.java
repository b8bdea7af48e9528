/*
 * Base for Binder proxies: builds request Parcels stamped with the interface descriptor and sends
 * them through the held IBinder one-way, two-way discarding the reply, or two-way returning it;
 * every path recycles the request.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  public final IBinder binder;

  public RemoteProxy(IBinder iBinder, String interfaceName) {
    this.binder = iBinder;
    this.descriptor = interfaceName;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }

  public final Parcel obtainRequest() {
    Parcel obtain = Parcel.obtain();
    // The token lets the receiving side check that the call targets the expected interface.
    obtain.writeInterfaceToken(this.descriptor);
    return obtain;
  }

  public final void transactOneway(int transactionCode, Parcel data) throws RemoteException {
    try {
      this.binder.transact(transactionCode, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  public final void transactAndRecycle(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.binder.transact(code, data, reply, 0);
      // readException rethrows any exception the remote side wrote into the reply.
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  public final Parcel transactForResult(int transactionCode, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.binder.transact(transactionCode, data, reply, 0);
      reply.readException();
      // On success the caller owns the returned reply and must recycle it; on a RuntimeException
      // it is recycled here before rethrowing.
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
  }

  public final String descriptor;
}
