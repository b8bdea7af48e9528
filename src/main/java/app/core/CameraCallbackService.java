/*
 * Binder interface for camera callbacks, in which every method may throw RemoteException because
 * it extends IInterface.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface CameraCallbackService extends IInterface
{
    String getCameraId() throws RemoteException;
    
    String getSessionId() throws RemoteException;
    
    boolean isOpen() throws RemoteException;
    
    void onCapture(final AdRequestParcel2 p0) throws RemoteException;
    
    void onFrame(final AdRequestParcel2 p0, final int p1) throws RemoteException;
}
