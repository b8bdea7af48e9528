/*
 * Holds a Handler together with a Dispatcher2 listener; both fields are final.
 */
package app.core;

import android.os.Handler;

public final class HandlerListenerPair {
    public final Handler handler;
    public final Dispatcher2 listener;

    public HandlerListenerPair(Handler handler, Dispatcher2 listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
