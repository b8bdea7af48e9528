/*
 * Binder proxy that sends call code 1 carrying a wrapper, an ad unit id, an auth service and a
 * fixed int, and returns the binder found in the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedAdCreatorProxy extends RemoteProxy implements IInterface {
  public RewardedAdCreatorProxy(IBinder binder){
    super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
  }

  /**
   * The write order defines the request layout the receiving side reads, and the reply parcel is
   * recycled once the binder is read.
   */
  public final IBinder createRewardedAd(ObjectWrapper wrapper, String adUnitId, AuthService authService) throws RemoteException {
    Parcel reqParcel = obtainRequest();
    ParcelUtils.writeParcelable(reqParcel, wrapper);
    reqParcel.writeString(adUnitId);
    ParcelUtils.writeParcelable(reqParcel, authService);
    reqParcel.writeInt(231004000);

    Parcel resParcel = transactForResult(1, reqParcel);
    IBinder result = resParcel.readStrongBinder();
    resParcel.recycle();
    return result;
  }
}
