/*
 * Delivers request outcomes on a Handler's thread. Each method records a named event on the
 * request, wraps the outcome in a ResponseDispatcher2 and posts it to the handler. The constructor
 * always builds a HandlerExecutor, so the casts in both methods hold.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CallbackExecutor {
    public final Executor executor;

    public final void postError(QueuedRequest request, ErrorInfo error) {
        request.addEvent("post-error");
        ParsedResponse response = new ParsedResponse(error);
        Executor executor = this.executor;
        // An error response carries no completion Runnable, unlike postResponse.
        ResponseDispatcher2 task = new ResponseDispatcher2(request, response, null);
        ((HandlerExecutor) executor).handler.post(task);
    }

    public final void postResponse(QueuedRequest request, ParsedResponse response, Runnable runnable) {
        // done is set under the request's lock before the task is posted, so other code holding
        // that lock sees it set before delivery.
        synchronized (request.lock) {
            request.done = true;
        }
        request.addEvent("post-response");
        Executor executor = this.executor;
        ResponseDispatcher2 task = new ResponseDispatcher2(request, response, runnable);
        ((HandlerExecutor) executor).handler.post(task);
    }

    public CallbackExecutor(Handler handler) {
        this.executor = new HandlerExecutor(handler);
    }
}
