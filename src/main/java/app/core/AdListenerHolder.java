/*
 * Holds one ErrorHandler, set at construction and exposed as a final field.
 */
package app.core;

public final class AdListenerHolder {
    public final ErrorHandler listener;

    public AdListenerHolder(ErrorHandler listener2) {
        this.listener = listener2;
    }
}
