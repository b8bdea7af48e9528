// Stand-in for a Firebase Analytics (app measurement) internal: the measurement service host that
// keeps consent, screens and events; measurement is off, so it stores and sends nothing.
package app.core;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.Map;
import java.util.concurrent.Executor;

public class AppMeasurementHost {
    private final Clock clock = DefaultClock.getInstance();
    private final EventService.Log log = new EventService.Log();
    private final Scheduler scheduler = new Scheduler();
    private final Providers providers = new Providers();
    private final AppMetadata metadata = new AppMetadata();

    public void prepare() {
    }

    public ServiceContext context;

    public void ensureStarted() {
    }

    public static void bind(ServiceContext arg0) {
    }

    public void close() {
    }

    public void notifyMetadata(AppMetadata arg0) {
    }

    public void connect() {
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public void validate() {
    }

    public ConsentSettings getStoredConsent(String arg0) {
        return null;
    }

    public EventService.Log getLogger() {
        return log;
    }

    public void setConsent(String arg0, ConsentSettings arg1) {
    }

    public void logConsentUpdate(AppMetadata arg0) {
    }

    public void flush() {
    }

    public void onRequestEmpty(UserAttributeParcel arg0, AppMetadata arg1) {
    }

    public void onRequestReady(UserAttributeParcel arg0, AppMetadata arg1) {
    }

    public void refresh(EventParcel arg0, String arg1) {
    }

    public EventParcel getEvents() {
        return null;
    }

    public Clock getClock() {
        return clock;
    }

    public void sendEvent(EventParcel arg0, String arg1) {
    }

    public HostServiceLog logger;

    /** Runs nothing: measurement is off. */
    public Executor getWorkRunner() {
        return command -> {
        };
    }

    public void log(String arg0, int arg1, Throwable arg2, byte[] arg3, Map arg4) {
    }

    public static void ensureReady(ServiceContext arg0) {
    }

    public Providers getProviders() {
        return providers;
    }

    public void setScreen(String arg0, Object arg1) {
    }

    public void setScreen(String arg0, ActivityInfo2 arg1) {
    }

    public final Screens screens = new Screens();

    public void initialize() {
    }

    public void upload(AppMetadata arg0) {
    }

    public void ensureReady() {
    }

    public ServiceStore store;

    public AppMetadata getMetadata() {
        return metadata;
    }

    public static final class Scheduler {
        public void checkOnWorkerThread() {
        }

        public void schedule() {
        }
    }

    private final TaskFactory taskFactory = new TaskFactory();

    /** The worker that upload results are handed to. */
    public TaskFactory getTaskFactory() {
        return taskFactory;
    }

    /** Hands tasks to the measurement worker; measurement is off, so it runs none. */
    public static final class TaskFactory {
        public void dispatch(Runnable task) {
        }
    }

    public static final class Providers {
        /** No provider is available while measurement is off. */
        public boolean isAvailable(ProviderList list, FlagCache<Boolean> flag) {
            return false;
        }
    }

    public static final class Screens {
        public ScreenTracker getScreenTracker() {
            return null;
        }
    }

    public EventService.Log getClientContext() {
        return log;
    }

    public EventService.Log getInstance() {
        return log;
    }
}
