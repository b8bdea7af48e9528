/*
 * Sets the owner's state to 4 before calling finish, so finish already sees that state.
 */
package app.core;

public final class FinishRunnable implements Runnable {

    public final TaskOwner owner;

    public FinishRunnable(TaskOwner taskOwner) {
        this.owner = taskOwner;
    }

    @Override
    public final void run() {
        TaskOwner taskOwner = this.owner;
        taskOwner.state = 4;
        taskOwner.finish();
    }
}
