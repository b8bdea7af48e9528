/*
 * Callback with one method, onReady, which takes no arguments.
 */
package app.core;

public interface ReadyListener {

  void onReady();
}
