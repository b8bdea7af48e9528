/*
 * When run, this task asks its FlushTarget to flush whatever is in the target's pending field at
 * that moment.
 */
package app.core;

public final class FlushTask implements Runnable {
    public final FlushTarget owner;

    @Override
    public final void run() {
        FlushTarget target = this.owner;
        target.flush(target.pending);
    }

    public FlushTask(FlushTarget owner) {
        this.owner = owner;
    }
}
