// Stand-in for a Mobile Ads SDK internal: the ad web view the SDK renders creatives in.
package app.core;

import android.webkit.WebView;

public interface AdAsset {
    WebView getWebView();

    void setOmidSession(ObjectWrapper arg0);

    void sendEvent(String arg0, ArrayMap arg1);
}
