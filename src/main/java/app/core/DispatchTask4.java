package app.core;

/**
 * Passes an error on to the callback's listener.
 */
public final class DispatchTask4 implements Runnable {
  public final InterstitialLoadCallback callback;
  public final AdError3 error;

  public DispatchTask4(InterstitialLoadCallback callback, AdError3 error) {
    this.callback = callback;
    this.error = error;
  }

  @Override
  public final void run() {
    callback.loadLock.listener.onFailure(error);
  }
}
