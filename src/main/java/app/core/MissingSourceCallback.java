/*
 * A posted Runnable that completes the task's cancel signal when run. It keeps only the task it
 * was built with.
 */
package app.core;

/** Tells a file copy's listener that the copy failed: the source file is missing. */
public final class MissingSourceCallback implements Runnable {
    public final FileCopyTask task;

    public MissingSourceCallback(FileCopyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.cancelSignal.onComplete();
    }
}
