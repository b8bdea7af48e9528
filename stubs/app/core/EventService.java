/*
 * post, submit, register and requestSession all go to enqueue, whose empty body drops the task.
 * The metadata getters all end in fetchMetadata's null, and every lifecycle, dispatch and callback
 * method is empty. Host's getSession, getTokenStore and resultSender return the Host itself.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

// Stand-in for Firebase Analytics' client of the measurement service: it never connects, so the services stay null and queued work is dropped.
public class EventService {
    public final Host host = new Host();
    // The same host under the names its tasks read it by.
    public final Host context = host;
    public final Host locator = host;
    public final Host components = host;
    public final Host runtime = host;
    public IMeasurementService service;
    public IMeasurementService measurementService;
    public IMeasurementService serviceConnection;
    public MeasurementBinder binder;

    public static void bindService(EventService owner, ComponentName name) {
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isClosed() {
        return true;
    }

    public AppMetadata fetchMetadata(boolean missingOnly) {
        return null;
    }

    public AppMetadata getMetadata(boolean missingOnly) {
        return fetchMetadata(missingOnly);
    }

    public AppMetadata loadMetadata(boolean missingOnly) {
        return fetchMetadata(missingOnly);
    }

    public void dispatchEvent(IMeasurementService service, EventParcel event, AppMetadata metadata) {
    }

    public void dispatchLaunch(IMeasurementService service, EventParcel event, AppMetadata metadata) {
    }

    /** Work for the service waits for a connection that never comes: it is dropped. */
    public void enqueue(Runnable task) {
    }

    public void post(Runnable task) {
        enqueue(task);
    }

    public void submit(Runnable task) {
        enqueue(task);
    }

    public void register(Runnable task) {
        enqueue(task);
    }

    public void requestSession(Runnable task) {
        enqueue(task);
    }

    public void initialize() {
    }

    public void start() {
    }

    public void startUp() {
    }

    public void prepare() {
    }

    public void checkReady() {
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public void cancelPendingCheck() {
    }

    public void notifyReady() {
    }

    public void finish() {
    }

    public void flush() {
    }

    public void flushPending() {
    }

    public void recordSent() {
    }

    public void afterServiceCall() {
    }

    public void onLaunchComplete() {
    }

    public void onServiceCallDone() {
    }

    public void onServiceUsed() {
    }

    public void onSettingsSent() {
    }

    /** The measurement runtime the tasks log to and answer through. */
    public static final class Host {
        public Context context;
        public final Log log = new Log();

        public Log getLogger() {
            return log;
        }

        public Log logs() {
            return log;
        }

        public Log getLog() {
            return log;
        }

        public Log getStorage() {
            return log;
        }

        public Log getApp() {
            return log;
        }

        public Host getSession() {
            return this;
        }

        public Host getTokenStore() {
            return this;
        }

        public Host resultSender() {
            return this;
        }

        public ComponentWrapper getComponentWrapper() {
            return null;
        }

        public void start() {
        }

        /** Hands the caller its bundle back; there is none to give. */
        public void releaseToken(BundleCallback token, byte[] data) {
        }

        public void sendResult(BundleCallback callback, List results) {
        }
    }

    /** The measurement log under the channel names its callers use; it writes nothing. */
    public static final class Log {
        /**
         * Every channel name below refers to this one Channel object, and each of its log methods
         * is empty.
         */
        public final Channel channel = new Channel();
        public final Channel logger = channel;
        public final Channel errorLog = channel;
        public final Channel error = channel;
        public final Channel errors = channel;
        public final Channel warning = channel;
        public final Channel verbose = channel;
        public final Channel verboseLog = channel;
        public final Channel info = channel;
        public final Channel infoLog = channel;
    }

    public static final class Channel {
        public void log(String message, Object... args) {
        }

        public void logWithArg(String message, Object arg) {
        }

        public void warn(String message) {
        }

        public void error(String message, Object arg) {
        }

        public void error(String message, Object arg, Object arg2) {
        }

        public void debug(String message) {
        }

        public void info(String message, Object arg) { }

        public void info(String message) {
        }
    }
}
