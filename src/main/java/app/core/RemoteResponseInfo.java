/*
 * Exposes a loaded ad's response info through getters declared on an IInterface, so callers must
 * handle RemoteException from each getter; asBinder comes from IInterface.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The response info of a loaded ad (binder interface); every getter can throw RemoteException when the call crosses processes.
 */
public interface RemoteResponseInfo extends IInterface {
  List getAvailableAdapters() throws RemoteException;

  AdapterResponseInfo getCurrentAdapter() throws RemoteException;

  Bundle getExtras() throws RemoteException;

  String getVersion() throws RemoteException;

  String getRequestId() throws RemoteException;

  String getAdMetadata() throws RemoteException;
}
