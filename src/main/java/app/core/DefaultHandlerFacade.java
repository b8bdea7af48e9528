/*
 * Wraps an Android Handler; obtainMessage takes a pooled Message from that handler, filled with
 * the given code and object and aimed at that handler.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

/** A player thread's handler: messages to it are obtained here and sent to its target. */
public final class DefaultHandlerFacade implements TaskExecutor {
    public final Handler handler;

    public DefaultHandlerFacade(Handler handler) {
        this.handler = handler;
    }

    public Message obtainMessage(int what, Object obj) {
        return handler.obtainMessage(what, obj);
    }
}
