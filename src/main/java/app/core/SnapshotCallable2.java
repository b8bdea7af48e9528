/*
 * Callable that, on each call, builds a new AppOpenBundleFiller from the task's adSizeSpec,
 * options and listener state as they are at call time.
 */
package app.core;

import java.util.concurrent.Callable;

public final class SnapshotCallable2 implements Callable {
    public final ScheduledTask2 source;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ScheduledTask2 task = this.source;
        return new AppOpenBundleFiller(task.settings.adSizeSpec, task.options, task.listener.state);
    }

    public SnapshotCallable2(ScheduledTask2 task) {
        this.source = task;
    }
}
