/*
 * Reports each visibility snapshot to the ad asset as an onAdVisibilityChanged event with a single
 * isVisible entry.
 */
package app.core;

import java.util.HashMap;

public final class AdVisibilityNotifier implements ActiveViewListener {

    public final AdAsset bridge;

    public AdVisibilityNotifier(AdAsset adAsset) {
        this.bridge = adAsset;
    }

    @Override
    public final void onVisibilityChanged(LayoutSnapshot snapshot) {
        AnalyticsSink sink = this.bridge;
        HashMap hashMap = new HashMap();
        // Fullscreen true gives "1" and false gives "0".
        hashMap.put("isVisible", true != snapshot.fullscreen ? "0" : "1");
        sink.logEvent("onAdVisibilityChanged", hashMap);
    }
}
