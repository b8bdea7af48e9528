/*
 * Applies the flags carried in a request's event batch by passing each event's JSON to the
 * callback registered under that event's name. The same request object is returned, so the step
 * can sit in a processing chain.
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class FlagsApplier implements Transformer8 {
    public final Loader loader;

    public FlagsApplier(Loader loader) {
        this.loader = loader;
    }

    public final Object process(Object obj) {
        Loader loader = this.loader;
        AdRequest2 request = (AdRequest2) obj;
        CallbackRegistry registry = loader.registry;
        if (registry != null) {
            for (EventPayload next : (List<EventPayload>) request.eventBatch.events) {
                // If a name is in both maps, only the JSON callback runs. Events whose names are
                // in neither map are skipped.
                if (registry.jsonCallbacks.containsKey(next.name)) {
                    ((JsonCallback) registry.jsonCallbacks.get(next.name)).onJsonReceived(next.json);
                } else if (registry.resultCallbacks.containsKey(next.name)) {
                    ResultCallback13 callback = (ResultCallback13) registry.resultCallbacks.get(next.name);
                    JSONObject json = next.json;
                    // Result callbacks get a flat map of string values, built by reading each JSON
                    // key with optString. For example, {"a":1} becomes {a="1"}.
                    HashMap hashMap = new HashMap();
                    Iterator<String> keys = json.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String optString = json.optString(key);
                        if (optString != null) {
                            hashMap.put(key, optString);
                        }
                    }
                    callback.onResult(hashMap);
                }
            }
            return request;
        }
        // A loader without a registry ends in a NullPointerException rather than returning the
        // request.
        throw null;
    }
}
