/*
 * Bridges a mediation listener's callbacks to two optional targets: most lifecycle calls pass
 * through to a RemoteAudioCallback delegate, while error reports and the switch call go to a
 * StatusNotifier. Both targets are set after construction and each method checks for null, so
 * calls made before setup are dropped. Every callback holds the proxy's lock, and the ones that
 * change the notifier's fields then also take the notifier's lock, always in that order.
 */
package app.core;

import android.os.RemoteException;

// Forwards listener calls to the delegate and reports status to the notifier.
public final class AdListenerProxy extends MediationListenerStub implements NotifyingAdListener, AudioSpec4 {
    /**
     * Null until setStatusNotifier runs; while null, onMessage, onBuffer and onSwitch do nothing
     * and onStop only reaches the delegate.
     */
    public StatusNotifier callback;
    /**
     * Null until setDelegate runs; while null, every pass-through callback is dropped without
     * error.
     */
    public RemoteAudioCallback delegate;

    public final synchronized void onStateChanged(int i) throws RemoteException {
        // The field is read once into a local so the null check and the call use the same
        // reference; the other pass-through methods follow this pattern.
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onStateChanged(i);
        }
    }

    public final synchronized void onStart() throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onStart();
        }
    }

    public final synchronized void onStop() throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onStop();
        }
        // Stopping also clears the notifier's pending result, set under the notifier's lock, the
        // same lock onMessage and onBuffer use for its reported flag.
        StatusNotifier statusNotifier = this.callback;
        if (statusNotifier != null) {
            synchronized (statusNotifier) {
                statusNotifier.pendingResult.set(null);
            }
        }
    }

    public final synchronized void onPause() throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onPause();
        }
    }

    public final synchronized void onResult(IdentityService identityService) throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onResult(identityService);
        }
    }

    public final synchronized void onNameUpdated(String str, String str2) throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onNameUpdated(str, str2);
        }
    }

    public final synchronized void onResume() throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onResume();
        }
    }

    public final synchronized void onRequest(RequestPayload requestPayload) throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onRequest(requestPayload);
        }
    }

    public final synchronized void onFinish() throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onFinish();
        }
    }

    public final synchronized void onError(String str) throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onError(str);
        }
    }

    public final synchronized void onReset() throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onReset();
        }
    }

    public final synchronized void onMessage(int i, String str) throws RemoteException {
        StatusNotifier statusNotifier = this.callback;
        if (statusNotifier != null) {
            synchronized (statusNotifier) {
                // Only the first error per notifier is dispatched: the reported flag, checked and
                // set under the notifier's lock, turns later onMessage or onBuffer calls into
                // no-ops.
                if (!statusNotifier.reported) {
                    statusNotifier.reported = true;
                    // A null message is replaced by the standard text for this code and the
                    // request's ad format, so a caller may pass only a code.
                    if (str == null) {
                        str = StatusText.messageFor(statusNotifier.adRequest.format, i);
                    }
                    // The error is built with the literal "undefined" as its third field and null
                    // for the last two.
                    statusNotifier.dispatch(new AdError3(i, str, "undefined", null, null));
                }
            }
        }
    }

    public final synchronized void onRelease() throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onRelease();
        }
    }

    public final synchronized void onInit() throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onInit();
        }
    }

    public final synchronized void onSwitch(int i) throws RemoteException {
        StatusNotifier statusNotifier = this.callback;
        if (statusNotifier != null) {
            // Unlike the error paths, the code goes to the notifier's report with no reported
            // check and without taking the notifier's lock.
            statusNotifier.report(i);
        }
    }

    public final synchronized void onDone() throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onDone();
        }
    }

    public final synchronized void onFailure() throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onFailure();
        }
    }

    public final synchronized void onLoop() throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onLoop();
        }
    }

    public final synchronized void onData(AdError3 errorInfo) throws RemoteException {
        RemoteAudioCallback remoteAudioCallback = this.delegate;
        if (remoteAudioCallback != null) {
            remoteAudioCallback.onData(errorInfo);
        }
    }

    public final synchronized void onBuffer(AdError3 errorInfo) throws RemoteException {
        StatusNotifier statusNotifier = this.callback;
        if (statusNotifier != null) {
            synchronized (statusNotifier) {
                // Follows the same first-error-only rule as onMessage, but dispatches the caller's
                // error object unchanged.
                if (!statusNotifier.reported) {
                    statusNotifier.reported = true;
                    statusNotifier.dispatch(errorInfo);
                }
            }
        }
    }

    @Override
    public final synchronized void setStatusNotifier(StatusNotifier callback) {
        this.callback = callback;
    }

    public final synchronized void setDelegate(RemoteAudioCallback delegate) {
        this.delegate = delegate;
    }

    /**
     * Accepted and ignored; neither the delegate nor the notifier hears of the connection.
     */
    public final synchronized void onConnected(IAdManager adManager, String str) throws RemoteException {
    }

    /** Reports a failed load with code and message; see {@link #onMessage}. */
    public final void notifyError(int code, String message) throws RemoteException {
        // Not synchronized itself; the proxy's lock is taken inside onMessage, and the same holds
        // for the other aliases below.
        onMessage(code, message);
    }

    /** Reports a failed load with its error; see {@link #onBuffer}. */
    public final void notifyEvent(AdError3 error) throws RemoteException {
        onBuffer(error);
    }

    /** Reports that the ad's load is done; see {@link #onDone}. */
    public final void notifyUpdated() throws RemoteException {
        // Both notifyUpdated and finishRequest reach the delegate's onDone, so either one signals
        // completion.
        onDone();
    }

    /** The RTB callbacks' name for {@link #onMessage}. */
    public final void sendMessage(int code, String message) throws RemoteException {
        onMessage(code, message);
    }

    /** The RTB callbacks' name for {@link #onBuffer}. */
    public final void sendBuffer(AdError3 error) throws RemoteException {
        onBuffer(error);
    }

    /** The RTB callbacks' name for {@link #onDone}. */
    public final void finishRequest() throws RemoteException {
        onDone();
    }
}
