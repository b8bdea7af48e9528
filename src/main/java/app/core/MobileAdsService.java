/*
 * Binder interface returning an adapter creator and lite SDK versions; both calls may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface MobileAdsService extends IInterface {
  AuthService getAdapterCreator() throws RemoteException;

  LiteSdkVersions getLiteSdkVersion() throws RemoteException;
}
