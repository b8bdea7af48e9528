// Stand-in for a Mobile Ads SDK internal: the listener a RequestDispatcher puts on the loader it started;
// once that load ends, either way, the dispatcher is idle again and starts the next queued request.
package app.core;

public final class RequestDoneCallback implements ResultListener2 {
    public final RequestDispatcher dispatcher;
    public final ClaimableSource request;

    public RequestDoneCallback(RequestDispatcher dispatcher, ClaimableSource request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void onSuccess(Object value) {
        next();
    }

    @Override
    public void onFailure(Throwable t) {
        next();
    }

    private void next() {
        synchronized (dispatcher) {
            dispatcher.currentRequest = null;
        }
        dispatcher.drainQueue();
    }
}
