/*
 * Binder stub for the ILiteSdkInfo interface. asInterface returns the local object when the binder
 * belongs to this process and wraps any other binder in LiteSdkInfoProxy. handleTransaction
 * answers code 1 with the lite SDK version parcelable and code 2 with the adapter creator
 * interface.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LiteSdkInfoStub extends InterfaceBinderStub implements MobileAdsService {
  public LiteSdkInfoStub() {
    super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
  }
  
  public static MobileAdsService asInterface(IBinder binder) {
    // A null binder yields null rather than a proxy.
    if (binder == null)
      return null; 
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    if (iInterface instanceof MobileAdsService)
      return (MobileAdsService)iInterface; 
    return new LiteSdkInfoProxy(binder);
  }
  
  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Any code other than 1 or 2 returns false, leaving the transaction unhandled.
    if (code != 1) {
      if (code != 2)
        return false; 
      AuthService adapterCreator = getAdapterCreator();
      // The no-exception marker is written before the payload, as the binder reply layout
      // requires.
      reply.writeNoException();
      ParcelUtils.writeInterface(reply, adapterCreator);
    } else {
      LiteSdkVersions liteSdkVersions = getLiteSdkVersion();
      reply.writeNoException();
      ParcelUtils.writeParcelable(reply, liteSdkVersions);
    } 
    return true;
  }
}
