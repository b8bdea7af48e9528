/*
 * Runnable that, when it runs, reads the monitor's current network state and reports it to the
 * network listeners under the held request's config.
 */
package app.core;

public final class ResultDispatchRunnable implements Runnable {

    public final NetworkStateMonitor target;
    public final RequestHolder callback;

    public ResultDispatchRunnable(NetworkStateMonitor target, RequestHolder callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void run() {
        NetworkStateMonitor cacheCallback = target;
        RequestHolder cacheRequest = callback;

        // The state is read at run time, not at construction, so it reflects the moment the task
        // executes.
        int result = cacheCallback.getNetworkState();
        NetworkListeners.onNetworkTypeChanged(cacheRequest.config, result);

    }

}
