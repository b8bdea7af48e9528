/*
 * Callback contract for three lifecycle notifications: start, stop and destroy.
 */
package app.core;

public interface LifecycleListener3 {
    void onDestroy();

    void onStart();

    void onStop();
}
