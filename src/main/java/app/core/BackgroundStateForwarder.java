/*
 * Forwards background-state changes from a RequestOptions listener to a RequestBackgroundState
 * target.
 */
package app.core;

final public class BackgroundStateForwarder implements RequestOptions.Listener {
  public final RequestBackgroundState target;

  public BackgroundStateForwarder(RequestBackgroundState target) {
    this.target = target;
  }

  @Override
  public final void onBackgroundStateChanged(boolean isBackground) {
    target.setBackgroundState(isBackground);
  }
}
