/*
 * Sends an ad request to a remote service once it connects and fails the shared future if that
 * cannot be done. The constructor creates the service client on the audio-focus helper's looper
 * and passes this object as both the connection and the failure listener. onConnected sends the
 * request with a callback that streams the response back. Every failure path sets
 * ErrorResponseException(1) on futureWrapper.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public final class RemoteAdRequestClient extends CallbackHolder {

    public RemoteAdRequestClient(Context context) {
        Looper looper = ServiceLocator.INSTANCE.audioFocusHelper.getLooper();
        this.client = new ServiceClient(context, looper, this, this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The lock plus the connected flag ensure that a repeated onConnected sends the request
        // only once.
        synchronized (lock) {
            if (connected) return;
            connected = true;
            try {
                ((ServiceCallbackInterface) this.client.getService()).onUnregister(this.request, new FullScreenContentStreamCallback(this));
            } catch (RemoteException | IllegalArgumentException e) {
                this.futureWrapper.setException(new ErrorResponseException(1));
            } catch (Throwable e) {
                AdsRuntime runtimeContext = ServiceLocator.INSTANCE.threadPools;
                AdErrorReporter reporter = AdErrorReporter.create(runtimeContext.appContext, runtimeContext.config);
                reporter.report(e, "RemoteAdRequestClientTask.onConnected");
                this.futureWrapper.setException(new ErrorResponseException(1));
            }

        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        DebugLog.warn("Cannot connect to remote service, fallback to local instance.");
        // Only logs and fails the future; the local fallback named in the message is left to
        // whoever waits on it.
        this.futureWrapper.setException(new ErrorResponseException(1));
    }
}
