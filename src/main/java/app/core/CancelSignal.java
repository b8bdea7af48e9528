/*
 * Only the listener type is declared here; the class holds no state.
 */
package app.core;

/** A signal that an operation in progress is canceled, told to its cancel listener. */
public final class CancelSignal {
    /** Told when the signal is canceled. */
    public interface OnCancelListener {
        void onCancel();
    }
}
