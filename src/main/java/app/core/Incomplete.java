/*
 * Implemented by each state that is not final yet; isActive reports whether that state counts as
 * active.
 */
package app.core;

/** A job state that is not final yet: new, active or completing. */
public interface Incomplete {
    boolean isActive();
}
