package app.core;

import android.os.RemoteException;

// Stand-in for a Mobile Ads SDK internal: the video controller told when an ad's video starts,
// plays and ends.
public interface VideoEvents {
    void onStart() throws RemoteException;

    void onPlay() throws RemoteException;

    void onEnd() throws RemoteException;
}
