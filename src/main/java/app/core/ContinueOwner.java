/*
 * Holds a mutable Callback, which stays null until it is assigned.
 */
package app.core;

/** What a continue task resumes: the callback that continues the paused work. */
public class ContinueOwner {
    /** Continues the work. */
    public interface Callback {
        void continueWork();
    }

    public Callback callback;
}
