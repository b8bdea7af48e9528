/*
 * Remote task that delivers a stored AdValueParcel to a ParcelCallback target.
 */
package app.core;

import android.os.RemoteException;

public final class RemoteCallbackInvoker implements RemoteTask {

    public final AdValueParcel callback;

    public RemoteCallbackInvoker(AdValueParcel callback) {
        this.callback = callback;
    }

    /**
     * Casts the target to ParcelCallback, so any other target type throws ClassCastException.
     */
    @Override
    public final void execute(Object obj) throws RemoteException {
        ((ParcelCallback) obj).onResult(callback);
    }
}
