/*
 * Wraps an Action2 so a failed cache directory creation can be reported by posting this runnable;
 * running it only calls the callback.
 */
package app.core;

/** Ends a text file write on the main thread when the cache directory could not be made. */
public final class DirectoryUnavailableTask implements Runnable {
    public final Action2 callback;

    public DirectoryUnavailableTask(Action2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Each run calls the callback again, and nothing here stops a second run.
        this.callback.execute();
    }
}
