/*
 * Holds a request's fixed method, URL and error listener, plus a log and flags that change. lock
 * guards events and dispatching: beginDispatch sets the flag, finish clears it and then logs one
 * last event, and notifyProgress only logs. Subclasses must parse the network response and deliver
 * the result; by default there are no headers and the body is null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A network request of the request queue (Volley's Request): its method, URL and error listener,
 * its event log, and how a response or error is delivered back to its listeners.
 */
public abstract class QueuedRequest {
    public final int method;
    public final String url;
    public final ResponseErrorListener errorListener;
    public final Object lock = new Object();
    /** Told of a delivered response (for requests that hand the parsed response on unchanged). */
    public ResponseListener listener;
    /** Set once a response has been posted for delivery. */
    public boolean done;
    public boolean dispatching;
    public final List<String> events = new ArrayList<>();

    protected QueuedRequest(int method, String url, ResponseErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Records a step of the request's life (queued, network, post-response, done...). */
    public void addEvent(String event) {
        synchronized (lock) {
            events.add(event);
        }
    }

    public void beginDispatch() {
        synchronized (lock) {
            dispatching = true;
        }
    }

    /** Tells the error listener of the failure. */
    public void handleError(ErrorInfo error) {
        // With a null listener the error is dropped and nothing else is told.
        ResponseErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    public void notifyProgress(String event) {
        addEvent(event);
    }

    /** Ends the delivery of the request. */
    public void finish(String event) {
        // The flag is cleared and the event logged under two separate holds of lock, so another
        // thread can see dispatching false before the event is in the list.
        synchronized (lock) {
            dispatching = false;
        }
        addEvent(event);
    }

    public abstract void deliverResponse(Object response);

    public abstract ParsedResponse parseNetworkResponse(NetworkResponse response);

    public Map getHeaders() throws AuthFailureError {
        // Collections.emptyMap cannot be changed, so a request that needs headers must override
        // this method.
        return Collections.emptyMap();
    }

    public byte[] getBody() throws AuthFailureError {
        return null;
    }
}
