/*
 * Single-method callback that is handed a StatusNotifier through onResult.
 */
package app.core;

public interface ResultCallback15 {
    void onResult(final StatusNotifier notifier);
}
