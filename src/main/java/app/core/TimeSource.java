package app.core;

import android.os.Handler;
import android.os.Looper;

public interface TimeSource {
    public static final TimeSource DEFAULT = new SystemTimeSource();
    /** The same system clock under its other name. */
    public static final TimeSource INSTANCE = DEFAULT;

    /** The system clock. */
    static TimeSource create() {
        return DEFAULT;
    }

    TaskExecutor createHandler(Looper looper, Handler.Callback callback);

    long nowMillis();
}
