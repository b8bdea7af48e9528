/*
 * Base for runnables that carry a delay in milliseconds and a ResourceHandle. The no-argument
 * constructor uses zero delay and SchedulerConfig.cpuDispatcher.
 */
package app.core;

public abstract class ScheduledTask implements Runnable {
    public ResourceHandle listener;
    public long delayMillis;

    public ScheduledTask(long delayMillis, ResourceHandle listener) {
        this.delayMillis = delayMillis;
        this.listener = listener;
    }

    public ScheduledTask() {
        this(0L, SchedulerConfig.cpuDispatcher);
    }
}
