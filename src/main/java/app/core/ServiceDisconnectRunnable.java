/*
 * When run, reports status code 2 with "Service disconnected" to the held listener.
 */
package app.core;

public final class ServiceDisconnectRunnable implements Runnable {
    public final StatusListener listener;

    public ServiceDisconnectRunnable(StatusListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onStatusChanged(2, "Service disconnected");
    }
}
