// Stand-in for a Mobile Ads SDK internal: the base of a service connection's callbacks. It keeps the
// connection state and the future the connection's result goes to; a failed or suspended
// connection fails that future.
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class CallbackHolder implements BaseGmsClient.BaseConnectionCallbacks,
        BaseGmsClient.BaseOnConnectionFailedListener {
    public final Object lock = new Object();
    public final SettableFutureWrapper futureWrapper = new SettableFutureWrapper();
    // The callers name the one future both ways.
    public final SettableFutureWrapper future = futureWrapper;
    public boolean connectRequested;
    public boolean connected;
    public NonagonRequestParcel request;
    public ServiceClient client;
    /** Told of warnings of the connection (such as a delayed call). */
    public ProgressCallback listener;

    /** Once the future is done, the client is no longer needed. */
    public final void onTimeout() {
        synchronized (lock) {
            connected = true;
            client.disconnect();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        futureWrapper.setException(new ErrorResponseException(1));
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        futureWrapper.setException(new ErrorResponseException(1));
    }
}
