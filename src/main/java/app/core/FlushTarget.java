/*
 * Holds a value waiting to be passed to flush.
 */
package app.core;

/** A target whose pending value a posted FlushTask hands to flush when it runs. */
public abstract class FlushTarget {
    /**
     * Declared volatile, so a value written on one thread is seen by the thread that later runs
     * the flush.
     */
    public volatile Object pending;

    public abstract void flush(Object pending);
}
