// Stand-in for a Firebase Analytics (app measurement) internal: the analytics state, with the
// parts the screen tracker reaches through it. Nothing is measured or sent: the parts keep the
// times they are given and log nothing.
package app.core;

import android.os.Bundle;

import java.util.concurrent.Executor;

public class AnalyticsState extends HostServiceLog {
    private final ScreenTimer screenTimer = new ScreenTimer();
    private final SessionHolder sessionHolder = new SessionHolder();
    private final Engagement engagement = new Engagement(this);
    private final EventLogger eventLogger = new EventLogger();
    private final EventBuilder eventBuilder = new EventBuilder();
    private final TimestampLock timestampLock = new TimestampLock();
    private EventService eventService;

    /** The measurement worker: runs each task at once on the caller's thread. */
    public Executor getExecutor() {
        return Runnable::run;
    }

    public ScreenTimer getScreenTimer() {
        return screenTimer;
    }

    public SessionHolder getSessionTracker() {
        return sessionHolder;
    }

    public Engagement getEngagement() {
        return engagement;
    }

    public EventLogger getEventLogger() {
        return eventLogger;
    }

    public EventBuilder getEventBuilder() {
        return eventBuilder;
    }

    public synchronized EventService getEventService() {
        if (eventService == null) {
            eventService = new EventService();
        }
        return eventService;
    }

    public TimestampLock lock() {
        return timestampLock;
    }

    /*
     * The dynamite service's obfuscated reads: finally_() is the utilities that answer a caller
     * through its bundle callback, new_() the value asked for (the app's measurement id: none
     * here), static_() the worker that runs the service's tasks.
     */
    private final BundleReplier replier = new BundleReplier();
    private final Worker worker = new Worker();

    public BundleReplier finally_() {
        return replier;
    }

    public String new_() {
        return null;
    }

    public Worker static_() {
        return worker;
    }

    /** Answers a caller by handing it a bundle with the value under "r". */
    public static final class BundleReplier {
        public void private_(BundleCallback callback, String value) {
            Bundle bundle = new Bundle();
            bundle.putString("r", value);
            try {
                callback.onBundle(bundle);
            } catch (android.os.RemoteException e) {
                // The caller's process is gone; there is no one to tell.
            }
        }
    }

    /** Runs each task at once on the caller's thread. */
    public static final class Worker {
        public void extends_(Runnable task) {
            task.run();
        }
    }

    /** Remembers when the screen was last marked. */
    public static final class ScreenTimer {
        public volatile long markedTime;

        public void markTime(long elapsedRealtime) {
            markedTime = elapsedRealtime;
        }
    }

    /** Holds the engagement session tracker. */
    public static final class SessionHolder {
        public final SessionTracker tracker = new SessionTracker();
    }

    /** Engagement time: adds the elapsed time to an event's parameters. */
    public static final class Engagement {
        private final AnalyticsState owner;

        Engagement(AnalyticsState owner) {
            this.owner = owner;
        }

        public void addTime(Bundle bundle, long deltaMs) {
            bundle.putLong("_et", deltaMs);
        }

        public long now() {
            return owner.clock.elapsedRealtime();
        }
    }

    /** Logs measurement events: none is kept. */
    public static final class EventLogger {
        public void logEvent(String origin, String name, long timestamp, Bundle params) {
        }
    }

    /** Builds an event's parameters: a copy of the given ones. */
    public static final class EventBuilder {
        public Bundle buildEvent(Object origin, String name, Bundle params, Object extras, boolean userSet) {
            return params == null ? new Bundle() : new Bundle(params);
        }
    }

    /** The time of the last screen reset. */
    public static final class TimestampLock {
        public volatile long timestamp;

        public void updateTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
