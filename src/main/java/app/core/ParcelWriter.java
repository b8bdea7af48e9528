/*
 * A RemoteTask that sends a binder transaction with code 2. The request parcel holds a
 * ParcelableArgs built from the binder holder's two fields, then firstArg, then secondArg. The
 * receiving side has to read them in the same order.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

final public class ParcelWriter implements RemoteTask {
  public final BinderInterface binder;
  public final String firstArg;
  public final String secondArg;

  @Override
  public final void execute(Object proxyObj) throws RemoteException {
    BinderInterface binder = this.binder;
    String firstArg = this.firstArg;
    String secondArg = this.secondArg;
    RemoteProxy proxy = (RemoteProxy) proxyObj;
    // Assumes the binder is a BinderHolder; any other implementation throws ClassCastException.
    BinderHolder holder = (BinderHolder) binder;
    ParcelableArgs args = new ParcelableArgs(holder.first, holder.second);
    Parcel in = proxy.obtainRequest();
    ParcelUtils.write(in, args);
    in.writeString(firstArg);
    in.writeString(secondArg);
    // The proxy sends the parcel and recycles it, so it must not be used after this call.
    proxy.transactAndRecycle(2, in);
  }

  public ParcelWriter(BinderInterface binder, String firstArg, String secondArg) {
    this.binder = binder;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }
}
