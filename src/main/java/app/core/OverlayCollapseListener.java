/*
 * On an overlay collapse, posts an impression event of type 2 through the shared ImpressionLogger
 * and logs the event name. It logs a warning instead when the logger is not connected or has no
 * client.
 */
package app.core;

import java.util.Map;

public final class OverlayCollapseListener implements ResultCallback6 {
    @Override
    public final void onResult(Object self, Map map) {
        AdAsset ad = (AdAsset) self;
        ImpressionLogger ir = ServiceLocator.INSTANCE.impressionLogger;
        if (ir.connected && ir.client != null) {
            Delivery e = ir.buildDelivery();
            ir.client.delegate.postImpressionEvent(e, ir.config, 2);
            ir.log("onLMDOverlayCollapse");
        } else {
            Log2.warn("LastMileDelivery not connected");
        }
    }
}
