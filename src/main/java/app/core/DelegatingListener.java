package app.core;

/**
 * Forwards lifecycle events to the wrapped video callbacks.
 */
public final class DelegatingListener extends VideoLifecycleCallbacksStub {
  public final VideoControllerHolder.VideoLifecycleCallbacks listener;

  public DelegatingListener(VideoControllerHolder.VideoLifecycleCallbacks listener) {
    this.listener = listener;
  }

  /**
   * Visibility changes are not passed on.
   */
  @Override
  public final void onVisibilityChanged(boolean isVisible) {
    if (listener == null) {
      throw null;
    }

  }

  @Override
  public final void onAnimationStart() {
    listener.onVideoStart();
  }

  @Override
  public final void onAnimationCancel() {
    if (listener == null) {
      throw null;
    }

  }

  @Override
  public final void onAnimationEnd() {
    listener.onVideoEnd();
  }

  /**
   * A repeat is reported to the listener as a play.
   */
  @Override
  public final void onAnimationRepeat() {
    listener.onVideoPlay();
  }
}
