/*
 * Binder proxy whose two getters each send an empty request, code 1 for the id and 2 for the text,
 * and read one string from the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MuteReasonProxy extends RemoteProxy implements RegisterRequest {
  public MuteReasonProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
  }

  @Override
  public final String getReasonId() throws RemoteException {
    Parcel parcel = this.transactForResult(1, this.obtainRequest());
    String string = parcel.readString();
    // transactForResult hands the reply over unrecycled, so the getter must recycle it after
    // reading.
    parcel.recycle();
    return string;
  }

  @Override
  public final String getReasonText() throws RemoteException {
    Parcel parcel = this.transactForResult(2, this.obtainRequest());
    String string = parcel.readString();
    parcel.recycle();
    return string;
  }
}
