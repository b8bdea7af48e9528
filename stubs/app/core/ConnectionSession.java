// Stand-in for a Mobile Ads SDK internal: the connection to the ad service of one request: its
// state (1 idle, 3 connecting), the URL it connects for, the client it connects with and the future
// of its answer. No ad service is bound here, so a connect attempt fails that future.
package app.core;

import com.google.android.gms.common.internal.BaseGmsClient;

public class ConnectionSession {
    public final Object lock = new Object();
    public int currentState = 1;
    public boolean connecting;
    public String url;
    public BaseGmsClient client;
    public final ForwardingFuture future;
    private final SettableFutureWrapper answer = new SettableFutureWrapper();

    public ConnectionSession() {
        this.future = new ForwardingFuture(null, "connection", answer);
    }

    /** Connects to the service once the client is ready; there is none, so the answer fails. */
    public void connect() {
        synchronized (lock) {
            connecting = false;
            answer.setException(new ErrorResponseException(2));
        }
    }
}
