/*
 * Delivers one parsed response for a queued request in a fixed order. It marks dispatch begun,
 * then either reports the error or hands the response to the current listener, then records
 * intermediate progress or finishes the request, and last runs the optional callback.
 */
package app.core;

final public class ResponseDispatcher2 implements Runnable {
  public final QueuedRequest owner;
  public final ParsedResponse state;
  public final Runnable callback;

  @Override
  public final void run() {
    this.owner.beginDispatch();
    ParsedResponse state = this.state;
    // A null response means the parse failed, so the stored error is reported instead.
    if (state.response == null) {
      this.owner.handleError(state.error);
    } else {
      QueuedRequest owner = this.owner;
      ResponseData response = (ResponseData) state.response;
      ResponseListener listener;
      synchronized (owner.lock) {
        // The listener is read under the owner's lock but called after the lock is released. If
        // none is set, the response is dropped.
        listener = owner.listener;
      }
      if (listener != null) {
        listener.onResponse(response);
      }
    }
    // An intermediate response leaves the request open; only a final one finishes it.
    if (this.state.intermediate) {
      this.owner.notifyProgress("intermediate-response");
    } else {
      this.owner.finish("done");
    }
    Runnable callback = this.callback;
    if (callback != null) {
      callback.run();
    }
  }

  public ResponseDispatcher2(QueuedRequest owner, ParsedResponse state, Runnable callback) {
    this.owner = owner;
    this.state = state;
    this.callback = callback;
  }
}
