/*
 * A Binder interface to a media player. It gives playback position, duration, volume, looping and
 * playing state, metadata and the surface, and lets a callback be registered. Every call can throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemotePlayer extends IInterface {
    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    IMediaService getMetadata() throws RemoteException;

    ObjectWrapper getSurface() throws RemoteException;

    float getVolume() throws RemoteException;

    boolean isLooping() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void setCallback(PlayerCallback callback) throws RemoteException;

    void setSurface(ObjectWrapper objectWrapper) throws RemoteException;
}
