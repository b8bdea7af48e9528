// Stand-in for a Firebase Analytics (app measurement) internal: the front end that runs the
// measurement's consent, session and event tasks; measurement is off, so every task does nothing
// and every flag reads its default.
package app.core;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicLong;


public class AdTaskRunner extends ComponentWrapper {
    public final Flags context = new Flags();
    public final Runtime service = new Runtime();
    public final Runtime host = service;
    public final Runtime config = service;
    public final Runtime taskService = service;
    public final Runtime dependencies = service;
    public final Runtime task = service;

    public AdTaskRunner(HostServiceLog component) {
        super(component);
    }

    public void handleTrack(ConsentSettings settings) {
    }

    public static void updateTrack(AdTaskRunner runner, ConsentSettings settings, int index, long position,
            boolean fallback, boolean notifyListener) {
    }

    public static void playFallback(AdTaskRunner runner, ConsentSettings settings, ConsentSettings track) {
    }

    public void runTask(Bundle consent, int source, long timestamp) {
    }

    public void runTask(String methodName, String key, Object payload, long timeout) {
    }

    public static void runTask(AdTaskRunner runner, ConsentSettings settings, int index, long duration,
            boolean posted, boolean flag) {
    }

    public static void finish(AdTaskRunner runner, ConsentSettings settings, ConsentSettings previous) {
    }

    public void dispatchEvent(String origin, String name, long timestamp, Bundle params, boolean flagOne,
            boolean flagTwo, boolean flagThree, String source) {
    }

    public void logEvent(String origin, String name, Bundle params) {
    }

    public void prepare(ConsentSettings settings) {
    }

    public void updateTime(long time, boolean notify) {
    }

    public void endSession(long time, boolean reset) {
    }

    /** Feature flags, read as their defaults. */
    public static final class Flags {
        public final Flags settings = this;
        public final Flags flagCache = this;

        public boolean isEnabled(String appId, FlagCache<Boolean> flag) {
            return flag.defaultValue;
        }

        public boolean check(String appId, FlagCache<Boolean> flag) {
            return flag.defaultValue;
        }
    }

    /** The measurement runtime as the front end sees it: off, with nothing stored. */
    public static final class Runtime {
        public final Runtime config = this;
        public final Runtime executor = this;
        public final EventService eventService = new EventService();
        private final EventService.Log log = new EventService.Log();
        private final Prefs prefs = new Prefs();
        private final AppInfo appInfo = new AppInfo();

        public String getValue(String appId, FlagCache<String> flag) {
            return flag.defaultValue;
        }

        public String getSetting(String appId, FlagCache<String> flag) {
            return flag.defaultValue;
        }

        public Object submit(String name, FlagCache<Boolean> flag) {
            return flag.defaultValue;
        }

        public AppInfo getAppInfo() {
            return appInfo;
        }

        public AppInfo source() {
            return appInfo;
        }

        public AppInfo getState() {
            return appInfo;
        }

        public EventService.Log getLogger() {
            return log;
        }

        public EventService.Log logger() {
            return log;
        }

        public Prefs prefs() {
            return prefs;
        }

        public EventService getSessionHandle() {
            return eventService;
        }

        public EventService getEventService() {
            return eventService;
        }

        public Runtime getExecutor() {
            return this;
        }

        /** Takes a task and runs nothing: measurement is off. */
        public void execute(Object task) {
        }
    }

    /** The app as measurement knows it; it has no Google app id. */
    public static final class AppInfo {
        public String getAppId() {
            return null;
        }

        public String getId() {
            return null;
        }

        public String getName() {
            return null;
        }
    }

    public static final class Prefs {
        public final AtomicLong sessionTimeout = new AtomicLong();
    }
}
