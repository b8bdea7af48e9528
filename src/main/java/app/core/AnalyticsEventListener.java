/*
 * Receives analytics bridge messages, reads the event name and its params bundle, and hands both
 * to one of two receivers.
 */
package app.core;

import android.os.Bundle;

import java.util.Locale;

public class AnalyticsEventListener implements AnalyticsBridge.MessageListener {

    public AnalyticsEventReceiver customListener;
    public AnalyticsEventReceiver defaultListener;

    @Override
    public void onMessage(int listenerId, Bundle bundle) {
        Logging.logger.debug(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", listenerId, bundle));
        String action = bundle.getString("name");
        // Messages without a name are dropped silently.
        if (action == null) {
            return;
        }
        Bundle params = bundle.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        // One params entry decides the receiver; if the chosen receiver is null the event is
        // ignored.
        AnalyticsEventReceiver listener = "".equals(params.getString(""))
                ? customListener
                : defaultListener;
        if (listener != null) {
            listener.onEvent(action, params);
        }
    }
}
