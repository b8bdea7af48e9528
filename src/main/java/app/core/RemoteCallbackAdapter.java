/*
 * Passes a load result to a remote session callback as an ad error.
 */
package app.core;

import android.os.RemoteException;

public final class RemoteCallbackAdapter implements MediationLoadListener {
    public final SessionCallback3 callback3;


    public RemoteCallbackAdapter(SessionCallback3 callback3, RemoteAudioCallback remoteAudioCallback) {
        this.callback3 = callback3;
    }

    @Override
    public final void onLoadResult(ErrorDetail detail) {
        try {
            callback3.onResultReady(detail.toAdError());
        } catch (RemoteException e) {
            Logger5.error("", e);
        }
    }
}
