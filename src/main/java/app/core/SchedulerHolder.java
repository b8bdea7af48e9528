package app.core;

public final class SchedulerHolder {
    public static final TaskScheduler scheduler = new TaskScheduler();
}
