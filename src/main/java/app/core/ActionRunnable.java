/*
 * Adapts an Action2 to Runnable. Each run() calls execute() on the stored action.
 */
package app.core;

/**
 * 执行Action的Runnable
 */
public class ActionRunnable implements Runnable {
    public final Action2 action;

    public ActionRunnable(Action2 action) {
        super();
        this.action = action;
    }

    @Override
    public void run() {
        this.action.execute();
    }
}
