/*
 * Adapts an Action2 to Runnable, so running it calls the target's execute method.
 */
package app.core;

public class ActionRunnable2 implements Runnable {

    public final Action2 target;

    public ActionRunnable2(Action2 target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.execute();
    }
}
