/*
 * A checked exception for failing to get a WebView for an overlay, built either from a cause with
 * a fixed message or from a custom message.
 */
package app.core;

public final class WebViewException extends Exception {
    public WebViewException(Throwable cause) {
        super("Could not obtain webview for the overlay.", cause);
    }

    public WebViewException(String message) {
        super(message);
    }
}
