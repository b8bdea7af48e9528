/*
 * Runnable that records a windowFocusChanged event on the listener, with the focus flag captured
 * at construction as the string true or false.
 */
package app.core;

public final class WindowFocusNotifier implements Runnable {

  public final WorkItem listener;
  public final boolean hasFocus;

  public WindowFocusNotifier(WorkItem listener, boolean hasFocus) {
    this.listener = listener;
    this.hasFocus = hasFocus;
  }

  @Override
  public final void run() {
    listener.record("windowFocusChanged", "hasWindowFocus", String.valueOf(hasFocus));
  }
}
