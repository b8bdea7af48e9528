/*
 * Declares, without implementing, the field operations a SettableFuture needs on its waiter stack,
 * its listener stack and its value: writes to a waiter's thread and next link, swaps that return
 * the previous stack, and compare-and-set updates that report success as a boolean.
 */
package app.core;

/** The atomic operations a future uses on its waiters, listeners and value. */
public abstract class AtomicHelperBase {
    public abstract void lazySetThread(FutureWaiter waiter, Thread value);

    public abstract void lazySetNext(FutureWaiter waiter, FutureWaiter value);

    public abstract FutureWaiter getAndSetWaiters(SettableFuture future, FutureWaiter waiter);

    public abstract RunnableExecutorPair getAndSetListeners(SettableFuture future, RunnableExecutorPair listeners);

    public abstract boolean casWaiters(SettableFuture future, FutureWaiter expect, FutureWaiter update);

    public abstract boolean casListeners(SettableFuture future, RunnableExecutorPair expect, RunnableExecutorPair update);

    public abstract boolean casValue(SettableFuture future, Object expect, Object update);
}
