/*
 * Executor that runs submitted commands one at a time, in submission order, on a delegate
 * executor. execute wraps each command in a SerialTask and queues it, starting the head when
 * nothing is active. Each SerialTask calls scheduleNext in a finally block, so the next command
 * starts even if the previous one throws.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    /**
     * Null means idle; it is written only while holding lock.
     */
    public volatile Runnable active;
    public final Executor delegate;
    public final Object lock = new Object();
    public final ArrayDeque<SerialTask> tasks = new ArrayDeque<>();

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
    }

    public static class SerialTask implements Runnable {
        public final SerialExecutor executor;
        public final Runnable runnable;

        public SerialTask(SerialExecutor executor, Runnable runnable) {
            this.executor = executor;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                this.runnable.run();
            } finally {
                this.executor.scheduleNext();
            }
        }
    }

    public void scheduleNext() {
        synchronized (this.lock) {
            SerialTask next = this.tasks.poll();
            this.active = next;
            if (next != null) {
                this.delegate.execute(this.active);
            }
        }
    }

    @Override
    public void execute(final Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new SerialTask(this, command));
            // Example: execute(A) then execute(B) while A runs. A starts at once, and B waits in
            // the queue until A's finally block polls it.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
