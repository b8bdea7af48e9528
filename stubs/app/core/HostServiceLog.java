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
        public long getLong(String appId, Object flag) {
            return Long.MAX_VALUE;
        }
    }

    public static final class Storage {
        public final AtomicReference<String> referrer = new AtomicReference<>();
        public final AtomicLong referrerTime = new AtomicLong();
    }

    public static final class Tasks {
        public void ensureInitialized() {
        }

        public void start() {
        }

        public void stop() {
        }
    }
}
