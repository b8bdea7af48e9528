/*
 * Binder callback interface with a single onResult method; it receives an AdServiceInterface2 and
 * may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRewardCallback extends IInterface {
  void onResult(AdServiceInterface2 info) throws RemoteException;
}
