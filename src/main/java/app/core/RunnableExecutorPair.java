/*
 * A node of a singly linked list. next is mutable so listeners can be pushed onto a stack, and
 * TOMBSTONE, with a null task and executor, is one shared marker instance.
 */
package app.core;

import java.util.concurrent.Executor;

/** One listener of a future: the task, the executor it runs on, and the next listener in the stack. */
public final class RunnableExecutorPair {
    public static final RunnableExecutorPair TOMBSTONE = new RunnableExecutorPair(null, null);

    public final Runnable task;
    public final Executor executor;
    public RunnableExecutorPair next;

    public RunnableExecutorPair(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
