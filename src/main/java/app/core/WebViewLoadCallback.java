package app.core;

/** Completes the future once the ad web view has finished loading. */
public final class WebViewLoadCallback implements  ConsentCallback {
  public final SettableFutureWrapper completer;

  public WebViewLoadCallback(final SettableFutureWrapper completer) {
    this.completer = completer;
  }

  @Override
  public final void onChanged(final boolean success) {
    if (success) {
      completer.setValue(null);
    } else {
      completer.setException(new Exception("Ad Web View failed to load."));
    }
  }
}
