/*
 * Reads the source's data when called and wraps it in a new SnapshotValue on each call.
 */
package app.core;

import java.util.concurrent.Callable;

public final class SnapshotCallable3 implements Callable {
    public final TaskSource source;

    public SnapshotCallable3(TaskSource source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return new SnapshotValue(this.source.data);
    }
}
