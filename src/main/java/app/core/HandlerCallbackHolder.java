package app.core;

import android.os.Handler;

/**
 * Holds reference to a callback container.
 */
public final class HandlerCallbackHolder {

  /**
   * Assigned once in the constructor and never replaced.
   */
  public final HandlerCallbacks callbacks;

  public HandlerCallbackHolder(Handler looper, HandlerCallbacks function) {
    this.callbacks = function;
  }
}
