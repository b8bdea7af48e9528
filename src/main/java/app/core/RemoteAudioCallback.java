/*
 * A callback contract extending IInterface, so implementations can be passed as binder interfaces.
 * Every method declares RemoteException so a failed cross-process call can surface. Only onStart
 * and onClose have defaults, which do nothing, so implementers must supply every other method.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAudioCallback extends IInterface {
    /**
     * Carries an AdError3 value; onBuffer takes the same type.
     */
    void onData(AdError3 adError3) throws RemoteException;

    void onResult(IdentityService identityService) throws RemoteException;

    void onInit() throws RemoteException;

    /** Forwarders that have no start event to pass on leave it out. */
    default void onStart() throws RemoteException {
    }

    void onStateChanged(int i) throws RemoteException;

    void onError(String str) throws RemoteException;

    /**
     * Passes an IAdManager binder together with a string.
     */
    void onConnected(IAdManager iadManager, String str) throws RemoteException;

    void onSwitch(int i) throws RemoteException;

    void onReset() throws RemoteException;

    void onBuffer(AdError3 adError3) throws RemoteException;

    void onRequest(RequestPayload requestPayload) throws RemoteException;

    void onDone() throws RemoteException;

    void onMessage(int i, String str) throws RemoteException;

    void onFailure() throws RemoteException;

    void onRelease() throws RemoteException;

    void onStop() throws RemoteException;

    void onPause() throws RemoteException;

    void onLoop() throws RemoteException;

    void onNameUpdated(String str, String str2) throws RemoteException;

    void onResume() throws RemoteException;

    void onFinish() throws RemoteException;

    /** Forwarders that have no close event to pass on leave it out. */
    default void onClose() throws RemoteException {
    }
}
