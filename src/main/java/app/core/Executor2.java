/*
 * Extends ExecutorService so that every submit form returns a CallbackFuture, to which completion
 * listeners can be attached.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** An executor service whose submitted tasks give futures that take completion listeners. */
public interface Executor2 extends ExecutorService {
    CallbackFuture submitListenable(Callable callable);

    CallbackFuture submitRunnableListenable(Runnable runnable);

    /** The decompiled callers' name for submitListenable: the future takes listeners. */
    @Override
    CallbackFuture submit(Callable callable);

    /**
     * Narrows ExecutorService's return type, so callers get a CallbackFuture without a cast.
     */
    @Override
    CallbackFuture submit(Runnable runnable);
}
