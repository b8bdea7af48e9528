// Stand-in for a Mobile Ads SDK internal: turns the active-view state of an ad video into the JSON its script
// reads; the stand-in writes the state's own fields.
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoStateJsonBuilder {
    public JSONObject build(TrackState state) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("isVisible", state.loaded);
        json.put("pending", state.pending);
        json.put("timestamp", state.startTime);
        return json;
    }
}
