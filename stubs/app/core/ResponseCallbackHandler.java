/** Stand-in for the Mobile Ads SDK's signals response listener: hands a successful signals result to the callback. */
package app.core;

import android.os.RemoteException;

public class ResponseCallbackHandler implements ResultListener2 {
    public final ResponseCallback callback;

    public ResponseCallbackHandler(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object value) {
        if (value instanceof MeasurementBinder) {
            try {
                callback.onResponse((MeasurementBinder) value);
            } catch (RemoteException e) {
                // The remote side is gone; nothing is left to tell.
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
