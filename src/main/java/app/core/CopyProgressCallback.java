/*
 * Runnable that reads the task's copiedBytes and totalBytes when it runs, not when it is created,
 * and passes them to cancelSignal.onProgress.
 */
package app.core;

/** Reports a file copy's progress to its listener on the main thread. */
public final class CopyProgressCallback implements Runnable {
    public final FileCopyTask task;

    public CopyProgressCallback(FileCopyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.cancelSignal.onProgress(this.task.copiedBytes, this.task.totalBytes);
    }
}
