/*
 * On a load error, logs the URL with the error's text and completes the waiting callback with
 * null.
 */
package app.core;

public final class UrlLoadFailureHandler implements ResponseErrorListener {
  public final String url;
  public final FutureResponse callback;

  public UrlLoadFailureHandler(String url, FutureResponse callback) {
    this.url = url;
    this.callback = callback;
  }

  @Override
  public final void onError(ErrorInfo error) {
    DebugLog.error("Failed to load URL: " + this.url + "\n" + error.toString());
    this.callback.deliver(null);
  }
}
