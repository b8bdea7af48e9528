/*
 * Posts load results as messages, so the ChangeListener runs on the looper's thread and not on the
 * caller's. onFailed only enqueues; handleMessage later dispatches by message code.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Tells one load's handler of its result on the given looper: message 0 is success, message 1
 * carries the AdError4 of a failure.
 */
public final class AdResultHandler extends Handler {
    public final ChangeListener handler;
    public final String tag;

    public AdResultHandler(Looper looper, ChangeListener handler, String tag) {
        super(looper);
        this.handler = handler;
        this.tag = tag;
    }

    public void onFailed(AdError4 error) {
        obtainMessage(1, error).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        // Without a listener, every message is dropped.
        if (handler == null) {
            return;
        }
        if (msg.what == 0) {
            handler.onAdLoaded();
        } else if (msg.what == 1) {
            handler.onEvent((AdError4) msg.obj);
        }
    }
}
