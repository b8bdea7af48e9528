/*
 * A checked exception with a fixed message that wraps the cause of a WebView setup failure.
 */
package app.core;

public final class WebViewInitException extends Exception {

  public WebViewInitException(Throwable cause) {
    super("Webview initialization failed.", cause);
  }
}
