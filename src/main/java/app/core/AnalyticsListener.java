/*
 * Records ad-load data into one shared EventData map and reports it through the Callback sink.
 * onNewData copies the "cnt" and "gnt" ints from the request extras into the map as strings.
 * onLoaded and onFailedToLoad set "action" and emit the map, and onPacket hands packets to
 * EventData with the SignalCollector. The same map is reused across calls, so keys written earlier
 * are still present when an event is emitted.
 */
package app.core;

import android.os.Bundle;

public final class AnalyticsListener implements Listener, ConfigTask, LoadListener {
    public final EventData params;
    public final Callback sink;
    /**
     * SignalCollector that onPacket passes to EventData.recordPacket with each packet.
     */
    public final SignalCollector callback;

    @Override
    public final void onNewData(NonagonRequestParcel nonagonRequestParcel) {
        EventData eventData = this.params;
        Bundle bundle = nonagonRequestParcel.extras;
        if (eventData == null) {
            throw null;
        }
        // Each key is copied only if present, so a missing key leaves any earlier value in the
        // map, e.g. cnt 3 becomes the string "3".
        if (bundle.containsKey("cnt")) {
            eventData.data.put("network_coarse", Integer.toString(bundle.getInt("cnt")));
        }
        if (bundle.containsKey("gnt")) {
            eventData.data.put("network_fine", Integer.toString(bundle.getInt("gnt")));
        }
    }

    @Override
    public final void onPacket(AdRequest2 adRequest2) {
        this.params.recordPacket(adRequest2, this.callback);
    }

    @Override
    public final void onLoaded() {
        Callback callback = this.sink;
        EventData eventData = this.params;
        eventData.data.put("action", "loaded");
        callback.onEvent(eventData);
    }

    @Override
    public final void onFailedToLoad(AdError3 adError3) {
        // The code is stored as a decimal string (404 becomes "404") and the message goes under
        // "ed" before the map is emitted.
        this.params.data.put("action", "ftl");
        EventData eventData = this.params;
        String str = String.valueOf(adError3.code);
        eventData.data.put("ftl", str);
        EventData eventData2 = this.params;
        String str2 = adError3.message;
        eventData2.data.put("ed", str2);
        this.sink.onEvent(this.params);
    }

    public AnalyticsListener(EventData eventData, Callback callback, SignalCollector signalCollector) {
        this.params = eventData;
        this.sink = callback;
        this.callback = signalCollector;
    }
}
