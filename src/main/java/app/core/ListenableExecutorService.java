/*
 * Executor base whose submit methods all return CallbackFuture. AbstractExecutorService builds
 * every submitted task through newTaskFor, which here always makes a ListenableTask. The casts in
 * the submit methods rely on that task type being a CallbackFuture. Subclasses still supply
 * execute and the shutdown methods.
 */
package app.core;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

public abstract class ListenableExecutorService extends AbstractExecutorService implements Executor2 {
    @Override
    public final CallbackFuture submitListenable(Callable callable) {
        // This has the same result as submit(Callable). It is the name that Executor2 asks for.
        return (CallbackFuture) super.submit(callable);
    }

    @Override
    public final CallbackFuture submitRunnableListenable(Runnable runnable) {
        return (CallbackFuture) super.submit(runnable);
    }

    @Override
    public final CallbackFuture submit(Callable callable) {
        return (CallbackFuture) super.submit(callable);
    }

    @Override
    public final CallbackFuture submit(Runnable runnable) {
        // AbstractExecutorService passes a null result for a bare Runnable, so this future
        // completes with null.
        return (CallbackFuture) super.submit(runnable);
    }

    @Override
    public final CallbackFuture submit(Runnable runnable, Object obj) {
        return (CallbackFuture) super.submit(runnable, obj);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // Executors.callable turns the runnable into a callable that returns obj once the runnable
        // finishes. This lets runnables and callables share one task type.
        return new ListenableTask(Executors.callable(runnable, obj));
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new ListenableTask(callable);
    }
}
