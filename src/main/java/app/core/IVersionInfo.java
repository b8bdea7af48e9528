/*
 * Binder interface that exposes a version string and a raw list of adapter entries; both calls may
 * throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IVersionInfo extends IInterface {
  String getVersion() throws RemoteException;
  List getAdapterInfos() throws RemoteException;
}
