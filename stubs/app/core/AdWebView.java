// Stand-in for a Mobile Ads SDK internal: the web view an ad is rendered in, as its handlers see
// it. No ad web view is ever made here, so it has no web view, client or settings of its own.
package app.core;

import android.app.Activity;
import android.webkit.WebView;

public interface AdWebView extends AdAsset {
    /** The parts of an ad web view its handlers read; none exists here. */
    AdWebViewClient webViewClient = null;
    Settings settings = null;
    /** The same settings under the name a native template loader reads them by. */
    Settings visibility = settings;
    WebView webView = null;
    WebView view = null;

    Settings getSettings();

    void destroy();

    WebViewClientBase getViewClient();

    ServiceBridge2 getBridge();

    void registerHandler(String path, Object handler);

    /** The activity the ad web view is shown in; none here. */
    default Activity getActivity() {
        return null;
    }

    /** Takes the size and place the ad page asked for. */
    default void setViewState(ViewState state) {
    }

    /** Whether the ad's web view features are on. */
    final class Settings {
        public boolean enabled;

        public boolean testMode;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setTestMode(boolean testMode) {
            this.testMode = testMode;
        }
    }
}
