package app.core;

import android.os.RemoteException;

/**
 * Relays a subset of mediation callbacks to the target, tagging each with the key in a new wrapper
 * per call; all other callbacks are dropped.
 */
public final class CallbackForwarder extends MediationListenerStub {

    public final CallbackKey key;
    public final CallbackTarget listener;

    public CallbackForwarder(CallbackKey key, CallbackTarget listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void onBegin() throws RemoteException {
        // A null listener turns every forwarding method into a no-op.
        if (listener != null) {
            listener.notifyBegin(new ObjectWrapper2<CallbackKey>(key));
        }
    }

    @Override
    public final void onEnd() throws RemoteException {
        if (listener != null) {
            listener.notifyEnd(new ObjectWrapper2<CallbackKey>(key));
        }
    }

    @Override
    public final void onStatus(IdentityService s2) throws RemoteException {
        // s2 is only read when a listener is set; its identifier and version are copied into a
        // fresh StatusInfo.
        if (listener != null) {
            listener.notifyStatus(new ObjectWrapper2<CallbackKey>(key),
                    new StatusInfo(s2.getIdentifier(), s2.getVersion()));
        }
    }

    @Override
    public final void onComplete() throws RemoteException {
        if (listener != null) {
            listener.notifyComplete(new ObjectWrapper2<CallbackKey>(key));
        }
    }

    @Override
    public final void onRequest() throws RemoteException {
        if (listener != null) {
            listener.notifyRequest(new ObjectWrapper2<CallbackKey>(key));
        }
    }

    @Override
    public final void onSuccess() throws RemoteException {
        if (listener != null) {
            listener.notifySuccess(new ObjectWrapper2<CallbackKey>(key));
        }
    }

    @Override
    public final void onCallback(int code) throws RemoteException {
        // The code is forwarded unchanged.
        if (listener != null) {
            listener.notifyCallback(new ObjectWrapper2<CallbackKey>(key), code);
        }
    }

    @Override
    public final void onListener() throws RemoteException {
        if (listener != null) {
            listener.notifyListener(new ObjectWrapper2<CallbackKey>(key));
        }
    }

    /**
     * From here on, callbacks are accepted and ignored; none reach the listener.
     */
    @Override
    public final void onErrorCode(int code) throws RemoteException {

    }

    @Override
    public final void onConnect() throws RemoteException {

    }

    @Override
    public final void onMessage(String a, String b) throws RemoteException {

    }

    @Override
    public final void onReady(AdValueParcel data, String s) throws RemoteException {

    }

    @Override
    public final void onStatusUpdate(StatusInfo status) throws RemoteException {

    }

    @Override
    public final void onError(String error) {

    }

    @Override
    public final void onFailed(int code, String message) throws RemoteException {

    }

    @Override
    public final void onInitialize() throws RemoteException {

    }

    @Override
    public final void onLoad() throws RemoteException {

    }

    @Override
    public final void onShow() throws RemoteException {

    }

    @Override
    public final void onDestroy() throws RemoteException {

    }

    @Override
    public final void onShowFailed(FailureInfo info) {

    }

    @Override
    public final void onLoadFailed(FailureInfo info) throws RemoteException {

    }
}
