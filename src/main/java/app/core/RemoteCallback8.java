/*
 * Reports a stored error's code to a listener, which must be a ServiceCallback or the cast throws
 * ClassCastException.
 */
package app.core;

import android.os.RemoteException;

public final class RemoteCallback8 implements RemoteTask {
    public final AdError3 request;

    public RemoteCallback8(AdError3 request) {
        this.request = request;
    }

    @Override
    public final void execute(Object listener) throws RemoteException {
        ((ServiceCallback) listener).onErrorCode(request.code);
    }
}
