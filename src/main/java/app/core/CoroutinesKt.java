/*
 * Static runtime hooks: an empty initializer, and the fallback that hands an unhandled coroutine
 * exception to the current thread.
 */
package app.core;

/** Coroutine runtime statics: start-up and the last stop of an uncaught coroutine exception. */
public final class CoroutinesKt {

    /** Called once when Job loads; the runtime needs no set-up. */
    public static void ensureInitialized() {
    }

    /** No handler in the context took the exception: it goes to the thread's uncaught handler. */
    public static void handleCoroutineExceptionImpl(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        // If the thread has no handler of its own, getUncaughtExceptionHandler returns the
        // thread's group, which then handles the exception.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
