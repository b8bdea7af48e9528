// Stand-in for the Open Measurement SDK's view tree walker: it would scan the measured ad views every 200 ms
// while the app is in the foreground; the stand-in measures nothing, so starting it schedules no scan.
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class ViewScanner {
    public static final ViewScanner instance = new ViewScanner();
    /** Set while the walker runs; null keeps PeriodicPoster from posting anything. */
    public static Handler handler;
    /** One scan of the measured views; there are none. */
    public static final Runnable immediateTask = () -> { };
    /** The periodic task: a scan now and itself again in 200 ms. */
    public static final Runnable scanTask = new PeriodicPoster();

    private ViewScanner() {
    }

    public void start() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }
}
