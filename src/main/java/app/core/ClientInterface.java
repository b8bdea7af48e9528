/*
 * Binder interface that sends listener handles, activity start and stop events, consent and
 * user-property updates to another process, and gets object handles back. Every method declares
 * RemoteException because each call crosses a process boundary.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ClientInterface extends IInterface {
  void registerListener(ObjectHandle objectHandle) throws RemoteException;

  void setEventInterceptor(RemotePlayer remotePlayer) throws RemoteException;

  void unregisterListener(ObjectHandle objectHandle) throws RemoteException;

  ObjectHandle getAppInstanceId(String str) throws RemoteException;

  void onActivityStarted(ObjectHandle objectHandle) throws RemoteException;

  void onActivityStopped(ObjectHandle objectHandle) throws RemoteException;

  void setConsent(ObjectHandle objectHandle, int i) throws RemoteException;

  void setUserProperty(String str, ObjectHandle objectHandle) throws RemoteException;

  void resetAnalyticsData() throws RemoteException;
}
