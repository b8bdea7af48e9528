package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback; each call can throw RemoteException when the other process is gone.
 */
public interface RemoteCallback7 extends IInterface {

  void onConnected() throws RemoteException;

  void onDisconnected() throws RemoteException;

  void onMessage(AdValueParcel msg) throws RemoteException;

  void onError() throws RemoteException;

  void onClose() throws RemoteException;
}
