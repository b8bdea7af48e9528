/*
 * Binder callback interface. Every method declares RemoteException because calls can cross process
 * boundaries. Only the mute callback carries an argument, its flag.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface told of a video's start, play, pause, end and mute changes. */
public interface VideoLifecycleCallbacks extends AdResponseCallback {
    void onVideoStart() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoPause() throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onVideoMute(boolean muted) throws RemoteException;
}
