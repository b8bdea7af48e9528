// Stand-in for a Firebase Analytics (app measurement) internal: the tracker of activity resumes
// that restarts the session timers; it keeps its parts and measures nothing.
package app.core;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityTracker {
    public final Service service = new Service();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SessionTimer sessionTimer;
    public ForegroundMonitor foregroundMonitor;
    public SessionRecorder sessionRecorder;

    public void checkThread() {
    }

    public void ensureHandler() {
    }

    /** The measurement runtime as the tracker sees it: off, with nothing stored. */
    public static final class Service {
        public final Clock clock = DefaultClock.getInstance();
        public final Config config = new Config();
        private final EventService.Log log = new EventService.Log();
        private final Preferences preferences = new Preferences();

        public EventService.Log getLogger() {
            return log;
        }

        public Preferences getPreferences() {
            return preferences;
        }

        public boolean isAvailable() {
            return false;
        }
    }

    public static final class Config {
        public boolean isEnabled() {
            return false;
        }
    }

    public static final class Preferences {
        /** Whether the app went to the background. */
        public final AtomicBoolean backgroundFlag = new AtomicBoolean();
    }
}
