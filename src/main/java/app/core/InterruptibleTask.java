/*
 * Run-once task whose state lives in the AtomicReference it extends. The state is null before
 * start, the running Thread during compute, and DONE afterward, with an OwnableSyncTask or
 * INTERRUPTING while interrupt() is at work. run claims the task by swapping null for the current
 * thread, computes, then swaps in DONE. If that swap fails because an interrupter holds the slot,
 * waitForInterrupter blocks until the interrupter sets DONE.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;

public abstract class InterruptibleTask extends AtomicReference implements Runnable {
    /**
     * Both sentinels are compared by identity only.
     */
    public static final Runnable DONE = new NoopRunnable();
    public static final Runnable INTERRUPTING = new NoopRunnable();

    /**
     * Acts only while a thread is running. An OwnableSyncTask replaces the thread so the runner
     * sees that an interrupt is underway. After interrupting, the slot is set to DONE, and if the
     * runner had switched it to INTERRUPTING to park, the runner is unparked.
     */
    public final void interrupt() {
        Runnable runnable = (Runnable) get();
        if (runnable instanceof Thread) {
            OwnableSyncTask owningSyncTask = new OwnableSyncTask(this);
            OwnableSyncTask.setOwner(owningSyncTask, Thread.currentThread());
            if (compareAndSet(runnable, owningSyncTask)) {
                try {
                    ((Thread) runnable).interrupt();
                } finally {
                    if (((Runnable) getAndSet(DONE)) == INTERRUPTING) {
                        LockSupport.unpark((Thread) runnable);
                    }
                }
            }
        }
    }

    // Spins, then parks, until the interrupting thread is done; restores the interrupt flag if it was consumed.
    public final void waitForInterrupter(Thread thread) {
        // Loops while the slot holds an OwnableSyncTask or INTERRUPTING and exits on any other
        // value. It yields for the first 1000 rounds, then swaps in INTERRUPTING and parks with
        // the OwnableSyncTask as blocker, so that interrupt() can unpark it.
        Runnable runnable = (Runnable) get();
        OwnableSyncTask interruptTask = null;
        boolean asyncInterruptTask = false;
        int spins = 0;
        while (true) {
            if (!(runnable instanceof OwnableSyncTask)) {
                if (runnable != INTERRUPTING) {
                    if (asyncInterruptTask) {
                        thread.interrupt();
                    }
                    return;
                }
            } else {
                interruptTask = (OwnableSyncTask) runnable;
            }
            if (++spins > 1000) {
                if (runnable == INTERRUPTING || compareAndSet(runnable, INTERRUPTING)) {
                    // Thread.interrupted clears the flag so that park does not return at once; the
                    // flag is remembered here.
                    asyncInterruptTask = Thread.interrupted() || asyncInterruptTask;
                    LockSupport.park(interruptTask);
                }
            } else {
                Thread.yield();
            }
            runnable = (Runnable) get();
        }
    }

    public abstract Object compute() throws Exception;

    public abstract String describe();

    public abstract void onFailure(Throwable th);

    public abstract void onSuccess(Object result);

    public abstract boolean shouldSkip();

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        Object result = null;
        // Fails if the slot is not null, so a second run, or a run after the task has finished,
        // does nothing.
        if (!compareAndSet(null, thread)) {
            return;
        }
        // When shouldSkip is true, compute and both callbacks are skipped, but the slot still
        // moves to DONE.
        boolean shouldRun = !shouldSkip();
        if (shouldRun) {
            try {
                result = compute();
            } catch (Throwable e) {
                try {
                    // If propagateIfFatal throws, onSuccess(null) is called and that throwable is
                    // rethrown; otherwise the exception goes to onFailure.
                    Preconditions2.propagateIfFatal(e);
                } catch (Throwable fatal) {
                    if (!compareAndSet(thread, DONE)) {
                        waitForInterrupter(thread);
                    }
                    onSuccess(null);
                    throw fatal;
                }
                if (!compareAndSet(thread, DONE)) {
                    waitForInterrupter(thread);
                }
                onFailure(e);
                return;
            }
        }
        // DONE is set before the callbacks, so an interrupt() arriving during onSuccess finds no
        // Thread and does nothing.
        if (!compareAndSet(thread, DONE)) {
            waitForInterrupter(thread);
        }
        if (shouldRun) {
            onSuccess(result);
        }
    }

    @Override
    public final String toString() {
        String str;
        // The state label is chosen from the slot's current value, and describe() is appended
        // after it.
        Runnable runnable = (Runnable) get();
        if (runnable == DONE) {
            str = "running=[DONE]";
        } else if (runnable instanceof OwnableSyncTask) {
            str = "running=[INTERRUPTED]";
        } else if (runnable instanceof Thread) {
            str = StringUtil.concatThree("running=[RUNNING ON ", ((Thread) runnable).getName(), "]");
        } else {
            str = "running=[NOT STARTED YET]";
        }
        return StringUtil.concatThree(str, ", ", describe());
    }
}
