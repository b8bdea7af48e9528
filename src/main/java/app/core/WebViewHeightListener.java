/*
 * Reads the height entry of a result's map and, when it parses to an integer that differs from the
 * web view's stored content height, stores it and requests a new layout. A missing map or an empty
 * value does nothing, and a parse failure is logged and ignored.
 */
package app.core;

import android.text.TextUtils;

import java.util.Map;

public final class WebViewHeightListener implements ResultCallback6 {
  public final ContentWebView webView;

    public WebViewHeightListener(ContentWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onResult(Object output, Map map) {
        AdAsset asset = (AdAsset) output;
        if (map != null) {
	        String heightString = (String) map.get("height");
	        if (!TextUtils.isEmpty(heightString)) {
	        	try {
                    int newHeight = Integer.parseInt(heightString);
                    // The check and the update run under the web view's lock, and requestLayout is
                    // called only when the height actually changes.
                    synchronized (this.webView) {
                        if (this.webView.contentHeight != newHeight) {
                            this.webView.contentHeight = newHeight;
                            this.webView.requestLayout();
                        }
                    }
                } catch (Exception e) {
                    DebugLog.e("Exception occurred while getting webview content height", e);
                }
            }
        }
    }//end of onResult

}//end of class WebViewHeightListener
