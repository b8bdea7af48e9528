/*
 * Runnable that merges an action and key-value pairs into an event map and passes it to
 * tracker.send with false.
 */
package app.core;

import android.text.TextUtils;
import android.util.Pair;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventSendTask implements Runnable {
    public final EventTrackerBase tracker;
    public final AdConfig sessionData;
    public final String action;
    public final Pair[] params;

    public EventSendTask(EventTrackerBase tracker, AdConfig sessionData, String str, Pair[] pairs) {
        this.tracker = tracker;
        this.sessionData = sessionData;
        this.action = str;
        this.params = pairs;
    }

    @Override public final void run() {
        EventTrackerBase tracker = this.tracker;
        AdConfig sessionData = this.sessionData;
        String action = this.action;
        Pair[] params = this.params;

        // Without session data a fresh copy of tracker.defaults is filled, leaving the defaults
        // untouched; with it, sessionData.values itself is written to.
        Map map = sessionData == null ? new ConcurrentHashMap(tracker.defaults) : sessionData.values;

        if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
            map.put("action", action);
        }
        // Pairs with a null or empty key or value are skipped; later pairs overwrite earlier ones
        // and any action set above, e.g. a pair ("action", "x") replaces the action.
        for (Pair entry : params) {
            String key = (String) entry.first;
            String value = (String) entry.second;
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                map.put(key, value);
            }
        }
        tracker.send(map, false);
    }
}
