/*
 * Forwards a stream result or a failure to a remote NonagonStreamingResponseListener. A
 * RemoteException from the client is logged and not rethrown.
 */
package app.core;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class ServiceCallbackObserver implements ResultListener2 {
    public final NonagonStreamingResponseListener client;

    @Override
    public final void onFailure(Throwable th) {
        try {
            this.client.onAdFailedToShow(ExceptionParcel.fromThrowable(th));
        } catch (RemoteException e) {
            Log2.warn("Service can't call client", e);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a ParcelFileDescriptor, or this cast throws.
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        try {
            this.client.onStreamReceived(parcelFileDescriptor);
        } catch (RemoteException e) {
            Log2.warn("Service can't call client", e);
        }
    }

    public ServiceCallbackObserver(NonagonStreamingResponseListener nonagonStreamingResponseListener) {
        this.client = nonagonStreamingResponseListener;
    }
}
