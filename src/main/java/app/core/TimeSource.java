package app.core;

import android.os.Handler;
import android.os.Looper;

public interface TimeSource {
    public static final TimeSource DEFAULT = new SystemTimeSource();

    TaskExecutor createHandler(Looper looper, Handler.Callback callback);

    long nowMillis();
}
