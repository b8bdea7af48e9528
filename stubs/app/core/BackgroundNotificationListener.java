// Stand-in for a Firebase Analytics (app measurement) internal: the background notification
// listener (the session tracker told when the app goes to the background). Measurement is off
// here: its host logs through the platform log and its timer and event service record nothing.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class BackgroundNotificationListener {
    public void endSession() {
    }

    public final Host host = new Host();

    public final Timer timer = new Timer();

    /** The measurement host as the session tracker reaches it. */
    public static final class Host {
        private final HostServiceLog.Tasks logger = new HostServiceLog.Tasks();
        private final Settings settings = new Settings();
        private final AnalyticsState.EventLogger events = new AnalyticsState.EventLogger();
        public final HostServiceLog.Config sessionConfig = new HostServiceLog.Config();

        public HostServiceLog.Tasks getLogger() {
            return logger;
        }

        public Settings getSettings() {
            return settings;
        }

        public AnalyticsState.EventLogger getEventService() {
            return events;
        }
    }

    /** The stored settings: whether the app is in the background. */
    public static final class Settings {
        public final AtomicBoolean backgroundState = new AtomicBoolean();
    }

    /** The engagement timer: its scheduled handle and its restart. */
    public static final class Timer {
        public final Handle handle = new Handle();

        public void start(boolean foreground, boolean immediate, long timestampMs) {
        }
    }

    public static final class Handle {
        public void stop() {
        }
    }
}
