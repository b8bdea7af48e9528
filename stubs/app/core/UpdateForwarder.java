// Stand-in for a Mobile Ads SDK internal: hands an ad load error to a remote load callback.
package app.core;

import android.os.RemoteException;

public final class UpdateForwarder implements RemoteTask {
    public final AdError3 error;

    public UpdateForwarder(AdError3 error) {
        this.error = error;
    }

    @Override
    public void execute(Object listener) throws RemoteException {
        ((ServiceCallback) listener).onResultData(error);
    }
}
