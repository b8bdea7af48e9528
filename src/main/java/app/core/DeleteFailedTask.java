/*
 * A Runnable that only calls execute on the callback it was given; whoever posts it decides the
 * thread.
 */
package app.core;

/** Ends a text file write on the main thread when the old file could not be deleted. */
public final class DeleteFailedTask implements Runnable {
    public final Action2 callback;

    public DeleteFailedTask(Action2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.execute();
    }
}
