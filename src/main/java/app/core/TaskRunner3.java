/*
 * A Runnable that runs one stored action each time it is run.
 */
package app.core;

public class TaskRunner3 implements Runnable {
    public final Action2 task;

    public TaskRunner3(Action2 action2) {
        this.task = action2;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.task.execute();
    }
}
