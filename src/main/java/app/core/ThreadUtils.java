package app.core;

import android.os.Looper;

public final class ThreadUtils {

    /** Determines whether the current thread is the main thread. */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
