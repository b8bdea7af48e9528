package app.core;

import android.os.RemoteException;

// Stand-in for a Mobile Ads SDK internal: hands an ad's error to one listener.
public final class ErrorForwarder implements RemoteTask {
    public final AdError3 error;

    public ErrorForwarder(AdError3 error) {
        this.error = error;
    }

    @Override
    public void execute(Object listener) throws RemoteException {
        ((ServiceCallback) listener).onResultData(error);
    }
}
