/*
 * Binder interface for an image that lives in another process. Each getter is a remote call and
 * may throw RemoteException.
 */
package app.core;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface NativeImage extends IInterface {
  TaskResult getDrawable() throws RemoteException;

  Uri getUri() throws RemoteException;

  double getScale() throws RemoteException;

  int getWidth() throws RemoteException;

  int getHeight() throws RemoteException;
}
