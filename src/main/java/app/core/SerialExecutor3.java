/*
 * Runs AsyncResultTask objects one at a time, in the order they were given. execute queues a task
 * and starts it when no task is current; runNext moves the next queued task into current. A task
 * stays current until runNext is called again, so tasks added meanwhile wait in pending.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor3 {

    public final ArrayDeque pending = new ArrayDeque();
    public AsyncResultTask current = null;
    public final BlockingQueue queue = new LinkedBlockingQueue();
    /**
     * One core thread and one maximum thread, so tasks never run in parallel here.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);

    public final void execute(AsyncResultTask task) {
        // Each task is given this executor as its callback before it is queued.
        task.callback = this;
        pending.add(task);
        if (current == null) {
            runNext();
        }
    }

    public final void runNext() {
        // An empty deque gives null, which marks the executor idle for the next execute.
        current = (AsyncResultTask) pending.poll();
        if (current != null) {
            current.executeOnExecutor(executor);
        }
    }
}
