/*
 * Holds one deferred logging call: run passes the stored params map to the target logger under the
 * event name onGcacheInfoEvent.
 */
package app.core;

import java.util.Map;

public final class GcacheEventRunnable implements Runnable {
    public final DefaultEventLogger target;
    public final Map params;

    @Override
    public final void run() {
        DefaultEventLogger logger = this.target;
        logger.logEvent("onGcacheInfoEvent", this.params);
    }

    public GcacheEventRunnable(DefaultEventLogger target, Map params) {
        this.target = target;
        this.params = params;
    }
}
