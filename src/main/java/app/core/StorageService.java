package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface with one remote call that takes two strings and may throw RemoteException.
 */
public interface StorageService extends IInterface {
  void storeValue(String s, String v) throws RemoteException;
}
