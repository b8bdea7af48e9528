// Stand-in for a Mobile Ads SDK internal: its shared services, as the WebView helpers read them.
package app.core;

public final class SdkServices {
    public static final SdkServices instance = new SdkServices();

    public final WebViewStatus webViewStatus = new WebViewStatus();
    public final SdkEnvironment environment = new SdkEnvironment();
}
