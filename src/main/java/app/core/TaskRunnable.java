/*
 * When run, calls cancel on the held task's cancelSignal, every time it runs.
 */
package app.core;

public class TaskRunnable implements Runnable {
    public final FileCopyTask task;

    public TaskRunnable(FileCopyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.cancelSignal.cancel();
    }
}
