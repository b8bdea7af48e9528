/** Stand-in for the analytics SDK's worker scheduler: it numbers its tasks and starts no worker thread. */
package app.core;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

public class TaskFactory {
    /** Where the scheduler's workers log. */
    public interface LogSink {
        void log(String message);

        default void log(String message, Object detail) {
            log(message + ": " + detail);
        }
    }

    /** The loggers the workers reach through the scheduler. */
    public static final class Logs {
        public final LogSink logger = message -> { };
        public final LogSink errorLogger = message -> { };
    }

    /** Numbers every task made for a scheduler, in creation order. */
    public static final AtomicLong sequenceCounter = new AtomicLong(Long.MIN_VALUE);

    public final App2 components;
    public final Object lock = new Object();
    /** Two workers at most: one local, one for network work. */
    public final Semaphore permits = new Semaphore(2);
    public SchedulerWorker localWorker;
    public SchedulerWorker networkWorker;
    public volatile boolean paused;
    public final Supplier<Logs> serviceSupplier;

    public TaskFactory(App2 components) {
        this.components = components;
        final Logs logs = new Logs();
        this.serviceSupplier = () -> logs;
    }

    public void start() {
    }

    public void stop() {
    }
}
