// Stand-in for a Play In-App Review internal: runs a request on the service connection's thread.
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestRunnable implements Runnable {
    public final ConnectionState connector;
    public final TaskCompletionSource source;
    public final ServiceRequest request;

    public RequestRunnable(ConnectionState connector, TaskCompletionSource source, ServiceRequest request) {
        this.connector = connector;
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
