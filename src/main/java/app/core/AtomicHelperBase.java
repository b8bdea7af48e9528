package app.core;

/** The atomic operations a future uses on its waiters, listeners and value. */
public abstract class AtomicHelperBase {
    public abstract void lazySetThread(Waiter waiter, Thread value);

    public abstract void lazySetNext(Waiter waiter, Waiter value);

    public abstract Waiter getAndSetWaiters(SettableFuture future, Waiter waiter);

    public abstract RunnableExecutorPair getAndSetListeners(SettableFuture future, RunnableExecutorPair listeners);

    public abstract boolean casWaiters(SettableFuture future, Waiter expect, Waiter update);

    public abstract boolean casListeners(SettableFuture future, RunnableExecutorPair expect, RunnableExecutorPair update);

    public abstract boolean casValue(SettableFuture future, Object expect, Object update);
}
