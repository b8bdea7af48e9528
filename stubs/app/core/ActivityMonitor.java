// Stand-in for a Firebase Analytics (app measurement) internal: the monitor of activity pauses and
// resumes that times the session; it keeps its parts and measures nothing.
package app.core;

import android.os.Handler;
import android.os.Looper;

public class ActivityMonitor {
    public final Components components = new Components();
    public SessionState state;
    public final HostServiceLog app = new HostServiceLog();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SessionTracker sessionTracker = new SessionTracker();

    public void cancelPendingCheck() {
    }

    public void resetTimers() {
    }

    /** The runtime's parts the monitor logs to and reads its settings from. */
    public static final class Components {
        public final Settings settings = new Settings();
        private final EventService.Log storage = new EventService.Log();

        public EventService.Log getStorage() {
            return storage;
        }
    }

    public static final class Settings {
        /** Measurement is off in the stand-in. */
        public boolean isEnabled() {
            return false;
        }
    }

    public static final class SessionTracker {
        public final Timer timer = new Timer();
    }

    public static final class Timer {
        public void finish() {
        }
    }
}
