/*
 * Receives start and stop notifications through two no-argument callbacks.
 */
package app.core;

public interface LifecycleListener4 {
    void onStart();

    void onStop();
}
