/*
 * Holds a task executor, a component loader and an executor binding in final fields set once by
 * the constructor.
 */
package app.core;

public final class StreamBundle {
    public final TaskExecutor clock;
    public final ComponentLoader format;
    public final ExecutorBinding track;

    public StreamBundle(TaskExecutor clock, ComponentLoader format, ExecutorBinding track) {
        this.clock = clock;
        this.format = format;
        this.track = track;
    }
}
