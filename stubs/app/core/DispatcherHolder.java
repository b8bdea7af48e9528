package app.core;

// Stand-in for a Mobile Ads SDK internal: holds the request dispatcher a deferred callback retries.
public final class DispatcherHolder {
    public RequestDispatcher dispatcher;

    public DispatcherHolder() {
    }

    public DispatcherHolder(RequestDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
