// Stand-in for a Mobile Ads SDK internal: the web view client of an ad web view.
package app.core;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Map;
import android.net.Uri;

public class AdWebViewClient extends AttachHandler {
    public AdWebViewClient(AdAsset arg0, WebResourceConfig arg1, boolean arg2) {
    }

    /** An ad request the client serves itself; there are no ad resources here, so the web view loads it. */
    public WebResourceResponse interceptRequest(WebView webView, String url, Map<String, String> headers) {
        return null;
    }

    public void passGmsg(Uri arg0) {
    }

    public RewardClickListener clickListener;

    public Runnable loadCallback;

    public Object configure(Object arg0, AdEventListener arg1, AdEventListener arg2, AdEventListener arg3, AdEventListener arg4, boolean arg5, Object arg6, ClickTracker arg7, Object arg8, Object arg9, EventReporter arg10, RequestTracker arg11, MediationReporter arg12, ImpressionLogger arg13, Object arg14, Object arg15, Object arg16, Object arg17) {
        return null;
    }
}
