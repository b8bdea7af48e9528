/*
 * A callback stub that keeps a handler bound to the main looper, so work posted through it runs on
 * the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHolder extends CallbackBase.Stub {
    public final ResultCallback callback;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadHolder(ServiceBinding b) {
        super();
        this.callback = null;
    }
}
