// Stand-in for a Mobile Ads SDK internal: the base of an ad web view's client.
package app.core;

import android.webkit.WebViewClient;

public class AttachHandler extends WebViewClient {
}
