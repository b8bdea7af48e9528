/*
 * A TimeSource based on the wall clock. Times come from System.currentTimeMillis, so they can jump
 * when the device clock changes, and each handler is wrapped in a MessagePool.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

/** The time source of the system clock; its handlers run on the given looper. */
public final class SystemTimeSource implements TimeSource {
    @Override
    public TaskExecutor createHandler(Looper looper, Handler.Callback callback) {
        return new MessagePool(new Handler(looper, callback));
    }

    @Override
    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
