/*
 * Dispatches incoming binder transactions to abstract video lifecycle methods: codes 1 to 4 map to
 * start, play, pause and end, and code 5 reads a boolean from the request and passes it to
 * onVideoMute.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoLifecycleCallbacksStub extends InterfaceBinderStub implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksStub() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Unknown codes return false without writing a reply; handled codes write a no-exception
        // reply and return true.
        if (i != 1) {
            if (i == 2) {
                onVideoPlay();
            } else if (i == 3) {
                onVideoPause();
            } else if (i == 4) {
                onVideoEnd();
            } else if (i != 5) {
                return false;
            } else {
                boolean muted = ParcelUtils.readBoolean(parcel);
                ParcelUtils.enforceNoDataAvail(parcel);
                onVideoMute(muted);
            }
        } else {
            onVideoStart();
        }
        parcel2.writeNoException();
        return true;
    }
}
