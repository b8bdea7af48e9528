// Stand-in for Play's service connection manager (in-app updates): it would bind the Play Store's
// service and run the queued tasks once bound. Nothing binds it here, so it stays unconnected.
package app.core;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionHolder {
    public final Logger logger = new Logger("ServiceConnection");
    public final Object lock = new Object();
    public final List pendingTasks = new ArrayList();
    public AppUpdateService service;
    public BaseGmsClient client;
    public boolean connected;
    public final IBinder.DeathRecipient deathRecipient = () -> service = null;
    private Handler handler;

    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** Logs formatted messages under one tag. */
    public static final class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void debug(String format, Object... args) {
            Log.d(tag, String.format(format, args));
        }

        public void warn(Throwable t, String format, Object... args) {
            Log.w(tag, String.format(format, args), t);
        }
    }
}
