/*
 * A Runnable that, when run, passes its stored key to the owner's listener through onWarning, so
 * that call can be queued and made later.
 */
package app.core;

public final class DelayedCallRunnable implements Runnable {
  public final CallbackHolder owner;
  public final String key;

  @Override
  public final void run() {
    CallbackHolder callbackHolder = this.owner;
    // The listener is read from the owner at run time, not at construction, so a listener swapped
    // in before the run receives the call.
    callbackHolder.listener.onWarning(this.key);
  }

  public DelayedCallRunnable(CallbackHolder callbackHolder, String key) {
    this.owner = callbackHolder;
    this.key = key;
  }
}
