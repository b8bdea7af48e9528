/*
 * Interface that exposes a scope's coroutine context.
 */
package app.core;

/** Holds the context that coroutines started in it inherit. */
public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
