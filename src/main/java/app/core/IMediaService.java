/*
 * Binder interface for controlling and querying a remote media player: play, pause and stop,
 * position, duration and aspect ratio as floats, control and mute state, autoplay, and a callback
 * that can be set and read back. Every call may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMediaService extends IInterface {

    void play() throws RemoteException;
    void pause() throws RemoteException;
    void stop() throws RemoteException;
    float getCurrentTime() throws RemoteException;
    float getDuration() throws RemoteException;
    float getAspectRatio() throws RemoteException;
    boolean isCustomControlsEnabled() throws RemoteException;
    boolean isClickToExpandRequested() throws RemoteException;
    int getPlaybackState() throws RemoteException;
    boolean isMuted() throws RemoteException;
    void setAutoPlay(boolean z) throws RemoteException;
    void setCallback(AdResponseCallback cb) throws RemoteException;
    AdResponseCallback getCallback() throws RemoteException;

}//end of IMediaService interface
