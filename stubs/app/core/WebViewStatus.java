package app.core;

/** Stand-in for the Mobile Ads check of the system WebView: it is taken as available. */
public class WebViewStatus {

    public static boolean isUnavailable() {
        return false;
    }
}
