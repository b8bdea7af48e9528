/*
 * Remote binder interface that reports its version and receives events carrying an origin, a
 * creative id, a parameter bundle and a timestamp.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote interface that receives logged events.
 */
public interface EventLogger extends IInterface {
  int getVersion() throws RemoteException;
  void logEvent(String origin, String creativeId, Bundle params, long timestamp) throws RemoteException;
}
