// Stand-in for a Mobile Ads SDK internal: the helpers of the click gmsg handler. No ad is shown
// here, so a click carries no context and its URL is not resolved (the future fails).
package app.core;

import java.util.Map;

public final class ClickUtils {
    private ClickUtils() {
    }

    public static void populateClickContext(Map params, LifecycleListener4 listener) {
    }

    public static CallbackFuture createClickFuture(AdAsset asset, String url) {
        return PendingFutures.immediateFailedFuture(new IllegalStateException("Ad clicks are not handled."));
    }
}
