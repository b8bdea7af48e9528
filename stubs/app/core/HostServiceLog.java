package app.core;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for Firebase Analytics' measurement runtime: it keeps what its components read and sends nothing.
public class HostServiceLog {
    public Context context;
    public final Clock clock = DefaultClock.getInstance();
    public final Config config = new Config();
    public final AtomicInteger initializedCount = new AtomicInteger();
    public int pendingCount;
    /** How many init gates (components that must be initialized before use) were made for this runtime. */
    public int gateCount;

    private ScreenTracker activityTracker;
    private AdTaskRunner analytics;
    private java.util.concurrent.Executor executor;

    /** The tracker of the current screen; only a full analytics runtime (AnalyticsState) has one. */
    public synchronized ScreenTracker getActivityTracker() {
        if (activityTracker == null && this instanceof AnalyticsState) {
            activityTracker = new ScreenTracker((AnalyticsState) this);
        }
        return activityTracker;
    }

    /** The measurement front end that events are logged through (it sends nothing here). */
    public synchronized AdTaskRunner getAnalytics() {
        if (analytics == null) {
            analytics = new AdTaskRunner(this);
        }
        return analytics;
    }

    /** The runtime's worker: one background thread that runs its tasks in order. */
    public synchronized java.util.concurrent.Executor getExecutor() {
        if (executor == null) {
            executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        }
        return executor;
    }
    private final Storage storage = new Storage();
    private final ComponentState state = new ComponentState();
    private final EventService.Log log = new EventService.Log();
    private final Tasks tasks = new Tasks();

    public static void instance() {
    }

    public static void logWarning() {
    }

    public boolean isDisabled() {
        return true;
    }

    public Tasks getLogger() {
        return tasks;
    }

    public Tasks getTaskFactory() {
        return tasks;
    }

    /** The log, under the name the account checker reads it by. */
    public Tasks getLog() {
        return tasks;
    }

    public Storage getStorage() {
        return storage;
    }

    public ComponentState getState() {
        return state;
    }

    public EventService.Log getDiagnostics() {
        return log;
    }

    /** Flags of the runtime; the stand-in has none, so a time limit never runs out. */
    public static final class Config {
        /** Whether screen tracking (and the other optional measurement features) is on: measurement is off here. */
        public boolean isEnabled() {
            return false;
        }

        public long getLong(String appId, Object flag) {
            return Long.MAX_VALUE;
        }
    }

    public static final class Storage {
        public final AtomicReference<String> referrer = new AtomicReference<>();
        public final AtomicLong referrerTime = new AtomicLong();
    }

    public static final class Tasks {
        /** The runtime's log levels, under the names its callers read them by. */
        public final Level error = new Level(android.util.Log.ERROR);
        public final Level errors = error;
        public final Level errorLog = error;
        public final Level warning = new Level(android.util.Log.WARN);
        public final Level warn = warning;
        public final Level info = new Level(android.util.Log.INFO);
        public final Level infoLog = info;
        public final Level verbose = new Level(android.util.Log.VERBOSE);
        /** A logger with one call per level. */
        public final Level logger = info;

        public void ensureInitialized() {
        }

        public void start() {
        }

        public void stop() {
        }
    }

    /** One log level of the measurement runtime: messages go to the platform log under "FA". */
    public static final class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            StringBuilder text = new StringBuilder(message);
            for (Object arg : args) {
                text.append(", ").append(arg);
            }
            android.util.Log.println(priority, "FA", text.toString());
        }

        public void logWithArg(String message, Object arg) {
            log(message, arg);
        }

        public void info(String message, Object... args) {
            android.util.Log.println(android.util.Log.INFO, "FA", join(message, args));
        }

        public void warn(String message, Object... args) {
            android.util.Log.println(android.util.Log.WARN, "FA", join(message, args));
        }

        public void error(String message, Object... args) {
            android.util.Log.println(android.util.Log.ERROR, "FA", join(message, args));
        }

        private static String join(String message, Object[] args) {
            StringBuilder text = new StringBuilder(message);
            for (Object arg : args) {
                text.append(", ").append(arg);
            }
            return text.toString();
        }
    }
}
