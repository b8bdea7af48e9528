// Stand-in for a Mobile Ads SDK internal: the base of an ad web view's client.
package app.core;

import android.webkit.WebViewClient;
import android.view.View;

public class AttachHandler extends WebViewClient {
    public Object release() {
        return null;
    }

    public void detach() {
    }

    public WebViewLoadCallback callback;

    public void onDetach() {
    }

    public static int state;

    public void attach(View arg0, AdWebBridge arg1, int arg2) {
    }

    public void handleAttach(View arg0, AdWebBridge arg1, int arg2) {
    }

    public Object queue;

    public void setPosition(int arg0, int arg1, boolean arg2) {
    }

    public ConsentListenerAdapter listener;
}
