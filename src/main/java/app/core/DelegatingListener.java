package app.core;

/**
 * The binder-side video lifecycle callbacks that pass each event on to the app's VideoLifecycleCallbacks.
 * Pause and mute have no counterpart there, so they are only checked for a listener.
 */
public final class DelegatingListener extends VideoLifecycleCallbacksStub {
  public final VideoControllerHolder.VideoLifecycleCallbacks listener;

  public DelegatingListener(VideoControllerHolder.VideoLifecycleCallbacks listener) {
    this.listener = listener;
  }

  @Override
  public final void onVideoStart() {
    listener.onVideoStart();
  }

  @Override
  public final void onVideoPlay() {
    listener.onVideoPlay();
  }

  @Override
  public final void onVideoPause() {
    if (listener == null) {
      throw null;
    }
  }

  @Override
  public final void onVideoEnd() {
    listener.onVideoEnd();
  }

  @Override
  public final void onVideoMute(boolean muted) {
    if (listener == null) {
      throw null;
    }
  }
}
