/*
 * Listens to ad lifecycle callbacks and reports each one to Analytics as a named event with a
 * string map of channel, network, format, session and source details. On loads it also keeps
 * persistent counters in PrefsHelper.prefs and logs a milestone message whenever a counter crosses
 * one of the thresholds in showCounts. Thresholds are read once in the constructor from a stored
 * JSON array of integers, fall back to defaultCounts, and are sorted ascending.
 */
package app.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FrequencyCapTracker implements AdEventListener3 {

    /**
     * This fallback list is empty, so with no usable stored config no milestone messages are ever
     * logged.
     */
    public static final List<Integer> defaultCounts = Arrays.asList();

    /**
     * Thresholds compared against the load counters; filled only by the constructor.
     */
    public final List<Integer> showCounts = new ArrayList<>();

    public FrequencyCapTracker() {
        // The default of an empty string makes a missing value skip parsing entirely.
        String fcapConfig = new StoredStringValue(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                "").get();
        if (!TextUtils.isEmpty(fcapConfig)) {
            try {
                JSONArray arr = new JSONArray(fcapConfig);
                int count = arr.length();
                // An empty JSON array leaves showCounts empty so the fallback applies; if a later
                // element is not an int, the values read before it stay and the fallback is
                // skipped.
                if (count > 0) {
                    showCounts.clear();
                    for (int i = 0; i < count; i++) {
                        showCounts.add(arr.getInt(i));
                    }
                }
            } catch (JSONException e) {
                Analytics.logException(e);
            }
        }
        if (showCounts.isEmpty()) {
            showCounts.addAll(defaultCounts);
        }
        // Sorting only orders the milestone messages, since the crossing test checks each
        // threshold on its own.
        Collections.sort(showCounts);
    }

    @Override
    public void onAdEvent(String sessionId, AdChannelType channel, AdNetwork network, AdFormat format, String adSource) {
        // Keys are decoded on every call and values are enum constant names, so renaming a
        // constant changes what gets reported.
        HashMap<String, String> data = new HashMap<>();
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), channel.name());
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), network.name());
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), format.name());
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sessionId);
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), adSource);
        Analytics.logEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), data);
    }

    @Override
    public void onAdLoaded(String sessionId, AdChannelType channel, AdNetwork network, AdFormat format, String adSource) {
        HashMap<String, String> data = new HashMap<>();
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), channel.name());
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), network.name());
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), format.name());
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sessionId);
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), adSource);
        Analytics.logEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), data);
        // Interstitial loads, and then native and native-banner loads, each read and bump a
        // counter under their own key; the block after them runs for every format.
        if (format == AdFormat.INTERSTITIAL) {
            long count = PrefsHelper.prefs.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0L);
            for (int each : showCounts) {
                // A threshold is crossed when the count before this load is below it and the count
                // after reaches it, e.g. thresholds [5,10] with stored count 4: 4<5 and 5>=5 logs
                // the message with 5 appended, while 10 is not reached.
                if (count < each && count + 1 >= each) {
                    Analytics.logMessage(StringDecoder.decode(new byte[] {}, new byte[] {}) + each);
                }
            }
            // apply() writes to disk in the background, but the in-memory preferences already hold
            // count+1 for the next call.
            PrefsHelper.prefs.edit().putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), count + 1L).apply();
        }
        if (format == AdFormat.NATIVE || format == AdFormat.NATIVE_BANNER) {
            long count = PrefsHelper.prefs.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0L);
            for (int each : showCounts) {
                if (count < each && count + 1 >= each) {
                    Analytics.logMessage(StringDecoder.decode(new byte[] {}, new byte[] {}) + each);
                }
            }
            PrefsHelper.prefs.edit().putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), count + 1L).apply();
        }
        // Runs for every loaded format, including those already counted above, so an interstitial
        // or native load advances two counters.
        long count = PrefsHelper.prefs.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0L);
        for (int each : showCounts) {
            if (count < each && count + 1 >= each) {
                Analytics.logMessage(StringDecoder.decode(new byte[] {}, new byte[] {}) + each);
            }
        }
        PrefsHelper.prefs.edit().putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), count + 1L).apply();
    }

    @Override
    public void onAdTimed(String sessionId, AdChannelType src, AdNetwork net, AdFormat fmt, String unitId, long offsetMs, long latencyMs) {
        HashMap<String, String> data = new HashMap<>();
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), src.name());
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), net.name());
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), fmt.name());
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sessionId);
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), unitId);
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(offsetMs));
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(latencyMs));
        Analytics.logEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), data);
    }

    @Override
    public void onAdError(String sessionId, AdChannelType src, AdFormat fmt, String unitId, long offsetMs, long latencyMs) {
        HashMap<String, String> data = new HashMap<>();
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), src.name());
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), fmt.name());
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sessionId);
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), unitId);
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(offsetMs));
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(latencyMs));
        Analytics.logEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), data);
    }

    @Override
    public void onAdRequest(String sessionId, AdChannelType src, AdFormat fmt) {
        HashMap<String, String> data = new HashMap<>();
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), src.name());
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), fmt.name());
        data.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sessionId);
        Analytics.logEvent(StringDecoder.decode(new byte[] {}, new byte[] {}), data);
    }
}
