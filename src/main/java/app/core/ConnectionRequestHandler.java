/*
 * Turns a request into a future tied to the shared connection session, so that only the first
 * eligible request starts a connection.
 */
package app.core;

public final class ConnectionRequestHandler implements ResponseFactory {
    public final RequestBridge outer;

    public ConnectionRequestHandler(RequestBridge connectionManager) {
        this.outer = connectionManager;
    }

    @Override
    public final CallbackFuture create(NonagonRequestParcel nonagonRequestParcel) {
        CallbackFuture callbackFuture;
        final ConnectionSession connectionState = this.outer.connection;
        String str = nonagonRequestParcel.contentUrl;
        // Holding the lock makes the state check and the switch to connecting one step, so
        // concurrent requests share a single connection attempt.
        synchronized (connectionState.lock) {
            // Any state other than 1 or 3 fails at once with a future that wraps error code 2.
            if (connectionState.currentState != 1 && connectionState.currentState != 3) {
                callbackFuture = new WrappedException2(new ErrorResponseException(2));
            } else if (connectionState.connecting) {
                callbackFuture = connectionState.future;
            } else {
                // The session is marked connecting before the client is started, so later callers
                // get the same future.
                connectionState.currentState = 3;
                connectionState.connecting = true;
                connectionState.url = str;
                connectionState.client.checkAvailabilityAndConnect();
                // When the session future completes, connect runs inline on the thread that
                // completed it.
                connectionState.future.delegate.addListener(new Runnable() {
                    @Override
                    public final void run() {
                        connectionState.connect();
                    }
                }, TaskExecutors.inlineExecutor);
                callbackFuture = connectionState.future;
            }
        }
        return callbackFuture;
    }
}
