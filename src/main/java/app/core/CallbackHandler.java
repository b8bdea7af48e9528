/*
 * Handler that only forwards a Looper, and optionally a Callback, to the matching platform Handler
 * constructors.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
