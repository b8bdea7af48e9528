package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback; each call can throw RemoteException when the other process is gone.
 */
public interface RemoteCallback7 extends IInterface {

  void onConnected() throws RemoteException;

  void onDisconnected() throws RemoteException;

  /** The ad failed to show; msg is the error parcel (transaction 1 of IFullScreenContentCallback). */
  void onMessage(AdError3 msg) throws RemoteException;

  void onError() throws RemoteException;

  void onClose() throws RemoteException;
}
