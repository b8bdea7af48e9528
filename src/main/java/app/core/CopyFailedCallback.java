/*
 * Runnable that, when run, calls onComplete on the copy task's cancelSignal.
 */
package app.core;

/** Tells a file copy's listener that the copy failed. */
public final class CopyFailedCallback implements Runnable {
    public final FileCopyTask task;

    public CopyFailedCallback(FileCopyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.cancelSignal.onComplete();
    }
}
