/*
 * Adds the stored decoder properties, converted by WebViewWrapper.toJson, to each JSONObject it
 * receives under the key video_decoders.
 */
package app.core;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDecoderJsonWriter implements ValueCallback2 {
    public final Map decoderProperties;
    
    public VideoDecoderJsonWriter(Map properties) {
        decoderProperties = properties;
    }
    
    @Override
    public final void onValue(Object obj) {
        // The value must be a JSONObject, and any other type fails the cast.
        JSONObject jSONObject = (JSONObject) obj;
        try {
            jSONObject.put("video_decoders", WebViewWrapper.toJson(decoderProperties));
        } catch (JSONException e) {
            // A failed encode is logged and the object is left without the key. A null message
            // prints as null.
            Logger5.warn("Could not encode video decoder properties: ".concat(String.valueOf(e.getMessage())));
        }
    }
}
