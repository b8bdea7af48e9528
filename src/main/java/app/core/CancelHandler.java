/*
 * Adds onCancel, which receives the cause, to the Function1 contract.
 */
package app.core;

/** A handler a cancellable continuation runs with the cause when it is cancelled. */
public abstract class CancelHandler implements Function1 {
    public abstract void onCancel(Throwable cause);
}
