package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merges the extras bundle of the event data, converted to JSON, into the given JSON object.
 * If the merge fails, the converted extras are returned instead.
 */
public final class BundleMerger2 implements Function {
public final NonagonRequestParcel eventData;
    public BundleMerger2(Session session, NonagonRequestParcel eventData) {
        this.eventData = eventData;
    }

    @Override
    public final Object apply(Object input) {
        NonagonRequestParcel eventData1 = this.eventData;
        JSONObject initOptions = (JSONObject) input;

        if (eventData1.extras != null) {
            JSONObject tfliteBundleOptions;
            try {
                tfliteBundleOptions = SessionInfo.instance.sessionStore.toJson(eventData1.extras);
            } catch (JSONException e) {
                return initOptions;
            }
            try {
                SessionInfo.instance.sessionStore.merge(initOptions, tfliteBundleOptions);
            } catch (JSONException e) {
                return tfliteBundleOptions;
            }
            return initOptions;
        } else {
            return initOptions;
        }
    }
}
