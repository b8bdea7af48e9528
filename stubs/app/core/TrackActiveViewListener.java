// Stand-in for a Mobile Ads SDK internal: the handler of an ad's "/trackActiveViewUnit" message; nothing is
// tracked.
package app.core;

import java.util.Map;

public final class TrackActiveViewListener implements ResultCallback6 {
    public final ViewComponents owner;
    public final AdAsset adView;

    public TrackActiveViewListener(ViewComponents owner, AdAsset adView) {
        this.owner = owner;
        this.adView = adView;
    }

    @Override
    public void onResult(Object client, Map params) {
    }
}
