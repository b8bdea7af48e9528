/*
 * Records a failure cause together with a handled flag.
 */
package app.core;

/** The state of a job or continuation that ended with an exception. */
public class CompletedExceptionally {
    public final Throwable cause;
    public volatile int _handled;

    /** mask bit 2 leaves handled at its default, false. */
    public CompletedExceptionally(Throwable cause, boolean handled, int mask) {
        this.cause = cause;
        // For example, handled true with mask 0 stores 1, while mask 2 stores 0; the flag is kept
        // as an int in a volatile field.
        this._handled = (mask & 2) == 0 && handled ? 1 : 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + cause + ']';
    }
}
