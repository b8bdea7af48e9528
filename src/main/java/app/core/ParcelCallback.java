/*
 * Binder interface that receives one ad value parcel. A call may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ParcelCallback extends IInterface {
  void onResult(AdValueParcel parcel) throws RemoteException;
}
