package app.core;

/** Markers and helpers of a job's state machine that code outside the job reads. */
public final class JobStates {
    /** Returned by a completing attempt while the job still waits for its children. */
    public static final Bracketed WAITING_CHILDREN = new Bracketed("COMPLETING_WAITING_CHILDREN");

    /** Returned by a completing attempt on a job that is already completing or complete. */
    public static final Bracketed COMPLETING_ALREADY = new Bracketed("COMPLETING_ALREADY");

    /** Returned by a completing attempt that lost a race and must be tried again. */
    public static final Bracketed COMPLETING_RETRY = new Bracketed("COMPLETING_RETRY");

    /** The value a completed job's state holds; no state of these jobs is boxed, so it is the state itself. */
    public static Object unboxState(Object state) {
        return state;
    }
}
