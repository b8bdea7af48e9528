package app.core;

import android.os.Handler;

/**
 * A DRM event listener with the handler it is told on.
 */
public final class HandlerCallbackHolder {

  /**
   * Assigned once in the constructor and never replaced.
   */
  public final Handler handler;
  public final MediaDrmEventListener callbacks;

  public HandlerCallbackHolder(Handler looper, MediaDrmEventListener function) {
    this.handler = looper;
    this.callbacks = function;
  }
}
