/*
 * Posts a ContentRefreshTask for each dispatched delegate onto a Handler, but only when a
 * ConsentState callback was supplied.
 */
package app.core;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;
    public final ConsentState callback;

    public HandlerDispatcher(Handler handler, ConsentState consentState) {
        // Without a callback the handler is dropped, so dispatch then posts nothing.
        this.handler = consentState == null ? null : handler;
        this.callback = consentState;
    }

    public final void dispatch(Delegate delegate) {
        // Only acquires and releases the delegate's monitor.
        synchronized (delegate) {
        }
        if (this.handler != null) {
            this.handler.post(new ContentRefreshTask(this, delegate));
        }
    }
}
