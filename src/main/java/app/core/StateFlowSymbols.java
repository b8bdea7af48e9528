/*
 * Three named marker constants that callers check for, plus an unwrap that returns its argument as
 * it is.
 */
package app.core;

/** What a completing attempt on a job returns besides the new state. */
public final class StateFlowSymbols {
    /** The job was already complete. */
    public static final Bracketed FAIL = new Bracketed("COMPLETING_ALREADY");
    /** The state changed meanwhile; try again. */
    public static final Bracketed RETRY = new Bracketed("COMPLETING_RETRY");
    /** Completed. */
    public static final Bracketed DONE = new Bracketed("COMPLETED");

    /** The value of a completed state; states are not boxed, so it is the state itself. */
    public static Object unwrap(Object state) {
        // Returns the argument unchanged, null included.
        return state;
    }
}
