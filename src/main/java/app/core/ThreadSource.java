/*
 * Adds only the thread this loop belongs to, for subclasses to supply.
 */
package app.core;

/** An event loop bound to a thread. */
public abstract class ThreadSource extends ThreadLocalState {
    public abstract Thread getThread();
}
