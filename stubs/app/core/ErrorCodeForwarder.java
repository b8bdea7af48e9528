package app.core;

import android.os.RemoteException;

// Stand-in for a Mobile Ads SDK internal: hands an ad's error code to one listener.
public final class ErrorCodeForwarder implements RemoteTask {
    public final int errorCode;

    public ErrorCodeForwarder(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void execute(Object listener) throws RemoteException {
        ((ServiceCallback) listener).onErrorCode(errorCode);
    }
}
