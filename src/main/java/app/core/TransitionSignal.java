/*
 * One-shot cancellation flag with one listener: state changes under the object's lock, and the
 * listener runs after the lock is released, so its code never holds this monitor.
 */
package app.core;

/** Signals that a fragment transition was cancelled; the listener hears of it once. */
public final class TransitionSignal {
    /** Told when the signal is cancelled. */
    public interface OnCancelListener {
        void onCancel();
    }

    private boolean canceled;
    private OnCancelListener listener;

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        OnCancelListener toNotify;
        synchronized (this) {
            // A second cancel returns here, so cancel by itself notifies at most once.
            if (canceled) {
                return;
            }
            canceled = true;
            toNotify = listener;
        }
        if (toNotify != null) {
            toNotify.onCancel();
        }
    }

    /** Sets the listener; on a signal already cancelled it is told at once. */
    public void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            this.listener = listener;
            if (!canceled || listener == null) {
                return;
            }
        }
        listener.onCancel();
    }
}
