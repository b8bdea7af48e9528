/*
 * Continuation interface that exposes its coroutine context and takes its result through
 * resumeWith.
 */
package app.core;

/** A suspended computation that is resumed with a result value or a failure. */
public interface Continuation2<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
