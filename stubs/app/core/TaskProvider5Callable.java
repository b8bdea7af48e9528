// Stand-in for a Mobile Ads SDK internal: computes the signal of a TaskProvider5; the stand-in refreshes the state and gives no signal.
package app.core;

import java.util.concurrent.Callable;

public final class TaskProvider5Callable implements Callable {
    public final TaskProvider5 owner;

    public TaskProvider5Callable(TaskProvider5 owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        owner.timedState.refreshState();
        return null;
    }
}
