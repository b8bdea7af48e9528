package app.core;

import android.os.Handler;

/**
 * A {@link Handler} and {@link EmptyProtoMarker} pair. The handler is dropped when the listener is
 * null.
 */
public final class ListenerHandler {

  public final Handler handler;
  public final EmptyProtoMarker listener;

  public ListenerHandler(Handler handler, EmptyProtoMarker listener) {
    // Callers must null-check handler, since it is null whenever listener is null.
    this.handler = listener == null ? null : handler;
    this.listener = listener;
  }

}
