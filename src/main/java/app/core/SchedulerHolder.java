/*
 * Holds one SharedTaskScheduler, created at class load and shared through a static field.
 */
package app.core;

public final class SchedulerHolder {
    public static final SharedTaskScheduler scheduler = new SharedTaskScheduler();
}
