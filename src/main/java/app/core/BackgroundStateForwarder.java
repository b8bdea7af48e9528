package app.core;

/**
 * Forwards each background state change unchanged to the target request options.
 */
final public class BackgroundStateForwarder implements RequestOptions.Listener {
  public final RequestOptions target;

  public BackgroundStateForwarder(RequestOptions target) {
    this.target = target;
  }

  @Override
  public final void onBackgroundStateChanged(boolean isBackground) {
    target.setBackgroundState(isBackground);
  }
}
