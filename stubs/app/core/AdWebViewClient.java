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

    public Object loadCallback;  // FIXME type (RewardOverlayLauncher.java:63)
}
