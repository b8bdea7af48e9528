/*
 * Callback with a single no-argument method, onCompleted, and no result.
 */
package app.core;

public interface Callback14 {
    void onCompleted();
}
