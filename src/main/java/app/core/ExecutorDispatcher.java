/*
 * Coroutine dispatcher that sends every block to one WorkerExecutor built from the constructor's
 * priority, thread priority, timeout and thread name. Normal and yielding dispatch call the same
 * submit method and differ only in the boolean flag and the trailing int they pass.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class ExecutorDispatcher extends CoroutineDispatcher {
    /**
     * Not final, so the executor can be swapped after construction; both dispatch methods read the
     * current field on every call.
     */
    public WorkerExecutor executor;
    public final int priority;
    public final int threadPriority;
    public final long timeout;
    public final String threadName;

    public ExecutorDispatcher(int priority, int threadPriority, long timeout, String threadName) {
        this.priority = priority;
        this.threadPriority = threadPriority;
        this.timeout = timeout;
        this.threadName = threadName;
        executor = new WorkerExecutor(this.priority, this.threadPriority, this.timeout, this.threadName);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        WorkerExecutor.submit(executor,block,null, false, 6);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        WorkerExecutor.submit(executor,block,null, true, 2);
    }
}
