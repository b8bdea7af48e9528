package app.core;

/** Ends a text file write on the main thread once the file is written, or could not be opened. */
public final class WriteCompleteTask implements Runnable {
    public final Action2 callback;

    public WriteCompleteTask(Action2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.execute();
    }
}
