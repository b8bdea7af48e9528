/*
 * Client-side binder proxy. Each callback obtains a request parcel from RemoteProxy, writes any
 * arguments, and sends it with transactAndRecycle under that event's transaction code.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder proxy for IVideoLifecycleCallbacks: codes 1 to 5 are start, play, pause, end and mute. */
public final class VideoLifecycleCallbacksProxy extends RemoteProxy implements VideoLifecycleCallbacks {

    public VideoLifecycleCallbacksProxy(IBinder binder) {
        // The descriptor string must match the one the remote implementation expects.
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final void onVideoStart() throws RemoteException {
        transactAndRecycle(1, obtainRequest());
    }

    @Override
    public final void onVideoPlay() throws RemoteException {
        transactAndRecycle(2, obtainRequest());
    }

    @Override
    public final void onVideoPause() throws RemoteException {
        transactAndRecycle(3, obtainRequest());
    }

    @Override
    public final void onVideoEnd() throws RemoteException {
        transactAndRecycle(4, obtainRequest());
    }

    @Override
    public final void onVideoMute(boolean muted) throws RemoteException {
        Parcel request = obtainRequest();
        // The flag is written as an int, 1 when muted and 0 otherwise, and the receiving side
        // reads it in that form.
        request.writeInt(muted ? 1 : 0);
        transactAndRecycle(5, request);
    }
}
