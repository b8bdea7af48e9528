/*
 * Declares resume, pause and destroy callbacks; the interface is marked deprecated.
 */
package app.core;

@Deprecated
public interface AdLifecycle {
    void onResume();

    void onPause();

    void onDestroy();
}
