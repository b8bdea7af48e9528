package app.core;

import android.content.Context;
import android.webkit.WebView;

// Stand-in for a Mobile Ads SDK internal: the ad's web view, sized to the height its content reports.
public final class ContentWebView extends WebView {
    public int contentHeight = -1;

    public ContentWebView(Context context) {
        super(context);
    }
}
