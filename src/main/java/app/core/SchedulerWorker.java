/*
 * Worker thread that drains a queue of PriorityTask objects for a TaskFactory. run() first blocks
 * until it holds one of the factory's permits, then polls and runs tasks on this thread. When the
 * queue is empty it waits up to 30 seconds on its own lock, and it retires if the queue is still
 * empty. retire() runs under the factory's lock. It releases the permit, wakes threads waiting on
 * that lock, and clears whichever of localWorker or networkWorker is this thread. The terminated
 * flag makes a second retire() do nothing, since both the empty-queue exit and the finally block
 * call it.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;

public final class SchedulerWorker extends Thread {
    public final TaskFactory scheduler;
    /**
     * Read and set only while holding scheduler.lock.
     */
    public boolean terminated = false;

    /**
     * Monitor the idle worker waits on. A notify on it ends the wait before the 30 second timeout.
     */
    public final Object lock;

    public final BlockingQueue queue;

    public SchedulerWorker(TaskFactory scheduler, String str, BlockingQueue queue) {
        this.scheduler = scheduler;
        Preconditions.checkNotNull(str);
        Preconditions.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        setName(str);
    }

    public final void retire() {
        synchronized (scheduler.lock) {
            if (!terminated) {
                scheduler.permits.release();
                scheduler.lock.notifyAll();
                TaskFactory taskScheduler = scheduler;
                if (this == taskScheduler.localWorker) {
                    taskScheduler.localWorker = null;
                } else if (this == taskScheduler.networkWorker) {
                    taskScheduler.networkWorker = null;
                } else {
                    taskScheduler.serviceSupplier.get().logger.log("Current scheduler thread is neither worker nor network");
                }
                terminated = true;
            }
            return;
        }
    }

    public final void onInterrupted(InterruptedException e) {
        scheduler.serviceSupplier.get().errorLogger.log(String.valueOf(getName()).concat(" was interrupted"), e);
    }

    @Override
    public final void run() {
        boolean acquired = false;
        while (acquired == false) {
            try {
                // Interruptions are logged and the acquire is retried, so the task loop only
                // starts while holding a permit.
                scheduler.permits.acquire();
                acquired = true;
            } catch (InterruptedException interruptedException) {
                onInterrupted(interruptedException);
            }
        }
        try {
            int myPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                PriorityTask polled = (PriorityTask) this.queue.poll();
                PriorityTask task = polled;
                if (polled != null) {
                    // Background tasks keep the worker's original priority, the rest run at priority 10
                    int threadPriority = 10;
                    if (true == task.background) {
                        threadPriority = myPriority;
                    }
                    android.os.Process.setThreadPriority(threadPriority);
                    task.run();
                    continue;
                }
                synchronized (lock) {
                    // Skips the wait when a task arrived between the poll and taking the lock.
                    if (this.queue.peek() == null) {
                        boolean paused = scheduler.paused;
                        try {
                            this.lock.wait(30000L);
                        } catch (InterruptedException interruptedException) {
                            onInterrupted(interruptedException);
                        }
                    }
                }
                synchronized (scheduler.lock) {
                    // Checked again under the factory lock, so a task enqueued during the wait
                    // sends the loop back to polling instead of retiring.
                    if (this.queue.peek() == null) {
                        retire();
                        return;
                    }
                }
            }
        } finally {
            // Also runs when a task throws, so the permit is released and the worker slot cleared
            // even then.
            retire();
        }
    }
}
