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

    /** Binds the ad's click, event, overlay and tracking listeners to the web view client; none is kept here. */
    public void attach(Object... listeners) {
    }

    public void handleAttach(View arg0, AdWebBridge arg1, int arg2) {
    }

    /** The overlays waiting to be shown over the ad, the current one first. */
    public final OverlayQueue queue = new OverlayQueue();

    /** The queue of overlay callbacks: update drops the finished ones, getCurrent gives the next. */
    public static final class OverlayQueue {
        public final java.util.ArrayDeque<Callback11> callbacks = new java.util.ArrayDeque<>();

        public void update() {
        }

        public Callback11 getCurrent() {
            return callbacks.peek();
        }
    }

    public void setPosition(int arg0, int arg1, boolean arg2) {
    }

    public ConsentListenerAdapter listener;
}
