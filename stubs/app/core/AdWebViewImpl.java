// Stand-in for a Mobile Ads SDK internal: the ad web view impl, which wraps the platform-side web
// view (its settings take the request's web view flag; no page loads here).
package app.core;

public class AdWebViewImpl {
    public final InnerWebView webView = new InnerWebView();

    public static final class InnerWebView {
        public boolean webViewFlag;

        public void setWebViewFlag(boolean flag) {
            this.webViewFlag = flag;
        }
    }
}
