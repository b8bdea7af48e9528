/*
 * Captures the pieces of a failed load so it can run later as a Runnable, which hands request
 * data, info, response, error and cache flag to a dispatcher's load-error callback.
 */
package app.core;

import java.io.IOException;

public final class DeliveryTask implements Runnable {
    public final EventDispatcher3 request;
    public final Dispatcher2 listener;
    public final UriSource info;
    public final Callback13 response;
    public final IOException error;
    public final boolean fromCache;

    public DeliveryTask(EventDispatcher3 request, Dispatcher2 listener, UriSource info, Callback13 response, IOException error, boolean fromCache) {
        this.request = request;
        this.listener = listener;
        this.info = info;
        this.response = response;
        this.error = error;
        this.fromCache = fromCache;
    }

    @Override
    public final void run() {
        // The first argument is always 0, and the listener passed on comes from the request rather
        // than from this task's own fields.
        this.listener.onLoadError(0, this.request.listener, this.info, this.response, this.error, this.fromCache);
    }
}
