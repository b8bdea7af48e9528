/*
 * Binder stub that decodes incoming transactions by code and dispatches them to the abstract
 * callback methods.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base stub implementation for IRewardedAdLoadCallback.
 */
public abstract class RewardedAdLoadCallbackStub extends InterfaceBinderStub
    implements IRewardedAdLoadCallback {
  public RewardedAdLoadCallbackStub() {
    super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
  }

  @Override
  public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes 1 to 3 map to disconnect, notifyState and onResultReady; each argument is read and the
    // parcel checked for leftover data before the call.
    switch (code) {
      case 1: {
        disconnect();
        break;
      }

      case 2: {
        int state = data.readInt();
        ParcelUtils.enforceNoDataAvail(data);
        notifyState(state);
        break;
      }

      case 3: {
        AdError3 result = (AdError3) ParcelUtils.readParcelable(data, AdError3.CREATOR);
        ParcelUtils.enforceNoDataAvail(data);
        onResultReady(result);
        break;
      }

      default:
        // Unknown codes return false without writing a reply.
        return false;
    }
    reply.writeNoException();
    return true;
  }
}
