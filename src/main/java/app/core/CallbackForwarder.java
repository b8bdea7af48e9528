/*
 * Adapts mediation listener callbacks to a CallbackTarget: each handled event calls one target
 * method with the key inside a new ObjectWrapper2, plus the int code or a StatusInfo where the
 * event carries one. Both fields are fixed at construction and shared by all callbacks. A null
 * target makes every handler a no-op, and the handlers from onStateChanged onward discard their
 * events.
 */
package app.core;

import android.os.RemoteException;

public final class CallbackForwarder extends MediationListenerStub {

    /**
     * Identifies this forwarder to the target; each forwarded call wraps it in a new
     * ObjectWrapper2 rather than reusing one wrapper.
     */
    public final CallbackKey key;
    /**
     * May be null, and every forwarding handler checks for that before calling it.
     */
    public final CallbackTarget listener;

    public CallbackForwarder(CallbackKey key, CallbackTarget listener) {
        this.key = key;
        this.listener = listener;
    }

    /*
     * Events by argument types; onStop (6) is the load (AdListenerProxy completes the load on it), so it goes to
     * notifySuccess. The code cannot tell the other no-argument events apart: they follow RemoteAudioCallback's
     * declaration order (onInit, onStart, onReset, onDone, onFailure, onRelease, onPause, onLoop, onResume, onFinish).
     */
    @Override
    public final void onInit() throws RemoteException {
        if (listener != null) {
            listener.notifyBegin(new ObjectWrapper2<CallbackKey>(key));
        }
    }

    @Override
    public final void onStart() throws RemoteException {
        if (listener != null) {
            listener.notifyEnd(new ObjectWrapper2<CallbackKey>(key));
        }
    }

    /**
     * Builds a StatusInfo from the service's identifier and version, so s2 must be non-null
     * whenever a target is set, since both getters are called on it.
     */
    @Override
    public final void onResult(IdentityService s2) throws RemoteException {
        if (listener != null) {
            listener.notifyStatus(new ObjectWrapper2<CallbackKey>(key),
                    new StatusInfo(s2.getIdentifier(), s2.getVersion()));
        }
    }

    @Override
    public final void onReset() throws RemoteException {
        if (listener != null) {
            listener.notifyComplete(new ObjectWrapper2<CallbackKey>(key));
        }
    }

    @Override
    public final void onDone() throws RemoteException {
        if (listener != null) {
            listener.notifyRequest(new ObjectWrapper2<CallbackKey>(key));
        }
    }

    @Override
    public final void onStop() throws RemoteException {
        if (listener != null) {
            listener.notifySuccess(new ObjectWrapper2<CallbackKey>(key));
        }
    }

    /**
     * Passes the code through unchanged, so the target sees the same int the caller sent.
     */
    @Override
    public final void onSwitch(int code) throws RemoteException {
        if (listener != null) {
            listener.notifyCallback(new ObjectWrapper2<CallbackKey>(key), code);
        }
    }

    @Override
    public final void onFailure() throws RemoteException {
        if (listener != null) {
            listener.notifyListener(new ObjectWrapper2<CallbackKey>(key));
        }
    }

    /**
     * Events from here to the end of the class are accepted and dropped, and the target gets no
     * call for them.
     */
    @Override
    public final void onStateChanged(int code) throws RemoteException {

    }

    @Override
    public final void onRelease() throws RemoteException {

    }

    @Override
    public final void onNameUpdated(String a, String b) throws RemoteException {

    }

    @Override
    public final void onConnected(IAdManager data, String s) throws RemoteException {

    }

    @Override
    public final void onRequest(RequestPayload status) throws RemoteException {

    }

    @Override
    public final void onError(String error) {

    }

    @Override
    public final void onMessage(int code, String message) throws RemoteException {

    }

    @Override
    public final void onPause() throws RemoteException {

    }

    @Override
    public final void onLoop() throws RemoteException {

    }

    @Override
    public final void onResume() throws RemoteException {

    }

    @Override
    public final void onFinish() throws RemoteException {

    }

    @Override
    public final void onData(AdError3 info) {

    }

    @Override
    public final void onBuffer(AdError3 info) throws RemoteException {

    }
}
