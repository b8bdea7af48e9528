// Stand-in for a Mobile Ads SDK internal: the web view client of an ad web view.
package app.core;

public class AdWebViewClient extends AttachHandler {
    public AdWebViewClient(AdAsset arg0, WebResourceConfig arg1, boolean arg2) {
    }
}
