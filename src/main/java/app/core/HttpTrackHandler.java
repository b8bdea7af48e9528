/*
 * Handles an httpTrack message whose tracking URL sits under key "u" of the map. When the web
 * view's settings are disabled the URL is dispatched at once with no extra data; otherwise a
 * CachedRecord holding the current time, the view's protected key and the URL is posted to the
 * queue to be stored.
 */
package app.core;

import java.util.Map;

public final class HttpTrackHandler implements ResultCallback6 {
    public final TaskDispatcher sender;
    public final AdActionHandler queue;

    public HttpTrackHandler(TaskDispatcher sender, AdActionHandler queue) {
        this.sender = sender;
        this.queue = queue;
    }

    @Override
    public final void onResult(Object obj, Map map) {
        TaskDispatcher event = this.sender;
        AdActionHandler msg = this.queue;
        // obj must be an AdWebView that also implements ProtectedValueProvider.
        AdWebView webView = (AdWebView) obj;
        String trackingUrl = (String) map.get("u");
        // A missing URL logs a warning and stops without dispatching or storing.
        if (trackingUrl == null) {
            Logger5.warn("URL missing from httpTrack GMSG.");
            return;
        }
        if (!webView.getSettings().enabled) {
            event.dispatch(trackingUrl, null);
            return;
        }
        long timeStamp = ServiceLocator.INSTANCE.clock.currentTimeMillis();
        CachedRecord msg2 = new CachedRecord(timeStamp, ((ProtectedValueProvider) webView).protectedValue().key, trackingUrl, 2);
        msg.post(new StoreRecordTask(msg, msg2));
    }
}
