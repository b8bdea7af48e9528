/*
 * Runs submitted callables one after another on the given executor by chaining each onto lastTask
 * while holding taskLock. Each call returns the new task but stores a TaskContinuation of it as
 * lastTask, so the next submission waits for the previous one to finish. The constructor posts a
 * job that marks its executor thread in backgroundFlag, and assertBackgroundThread checks that
 * mark.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class SerialTaskRunner {

    public final Executor executor;
    /**
     * Starts as an already completed task, so the first submission can run at once.
     */
    public Task<Void> lastTask = Tasks.forResult(null);
    public final Object taskLock = new Object();
    /**
     * Set only on the thread that runs the constructor's job; any other thread reads null and
     * fails assertBackgroundThread.
     */
    public final ThreadLocal<Boolean> backgroundFlag = new ThreadLocal<>();

    public SerialTaskRunner(Executor executor) {
        this.executor = executor;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SerialTaskRunner.this.backgroundFlag.set(Boolean.TRUE);
            }
        });
    }

    public void assertBackgroundThread() {
        if (!Boolean.TRUE.equals(backgroundFlag.get()))
            throw new IllegalStateException("Not running on background worker thread as intended.");
    }

    public <T> Task<T> continueWithTaskInSequence(Callable<Task<T>> callable) {
        // Holding the lock while reading and replacing lastTask keeps two concurrent submissions
        // from chaining onto the same predecessor.
        synchronized(taskLock) {
            Task<T> task =
                    lastTask.continueWithTask(
                            executor,
                            new CallableContinuation(SerialTaskRunner.this, callable));

            // Replace the lastTask with the status of the new task after it's complete:
            lastTask = task.continueWith(executor, new TaskContinuation(SerialTaskRunner.this));

            return task;
        }
    }

    /**
     * Unlike continueWithTaskInSequence, whose callable returns a Task, this callable returns a
     * plain value.
     */
    public <T> Task<T> callInSequence(Callable<T> callable) {
        synchronized(taskLock) {
            Task<T> task =
                    lastTask.continueWith(executor, new CallableContinuation(this, callable));
            // Replace the lastTask with the status of the new task after it's complete:
            lastTask = task.continueWith(executor, new TaskContinuation(this));
            return task;
        }
    }
}
