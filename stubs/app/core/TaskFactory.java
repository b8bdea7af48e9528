/** Stand-in for the analytics SDK's worker scheduler: it numbers its tasks and starts no worker thread. */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public class TaskFactory {
    /** Numbers every task made for a scheduler, in creation order. */
    public static final AtomicLong sequenceCounter = new AtomicLong(Long.MIN_VALUE);

    public final App2 components;

    public TaskFactory(App2 components) {
        this.components = components;
    }

    public void start() {
    }

    public void stop() {
    }
}
