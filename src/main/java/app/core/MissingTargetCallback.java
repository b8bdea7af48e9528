/*
 * A posted Runnable whose run completes the cancel signal of the task captured at construction.
 */
package app.core;

/** Tells a file copy's listener that the copy failed: the copy has no target. */
public final class MissingTargetCallback implements Runnable {
    public final FileCopyTask task;

    public MissingTargetCallback(FileCopyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.cancelSignal.onComplete();
    }
}
