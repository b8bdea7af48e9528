/*
 * Declares a Binder-style remote interface, since it extends IInterface: read calls return
 * strings, a Bundle, a raw List and wrapper objects, and write calls pass a Bundle; every method
 * may throw RemoteException when the call across processes fails.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMediaSessionService extends IInterface {
    /**
     * The List is raw, so callers cast its elements themselves.
     */
    List getQueueItems() throws RemoteException;

    String getErrorMessage() throws RemoteException;

    ObjectWrapper getSessionInfo() throws RemoteException;

    IMediaService getAudioAttributes() throws RemoteException;

    String getTag() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    IVersionInfo getMediaDescription() throws RemoteException;

    String getCallingPackage() throws RemoteException;

    NativeImage getRatingInfo() throws RemoteException;

    ObjectWrapper getPlaybackState() throws RemoteException;

    String getPackageName() throws RemoteException;

    void disconnect() throws RemoteException;

    String getTitle() throws RemoteException;

    boolean isEventAllowed(Bundle bundle) throws RemoteException;

    void sendCommand(Bundle bundle) throws RemoteException;

    void setExtras(Bundle bundle) throws RemoteException;
}
