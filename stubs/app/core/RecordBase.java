/** Stand-in for the Mobile Ads SDK's persisted record base: a record saved as a map of numbered fields, kept as a JSON string. */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class RecordBase {
    /** The record's fields by number. */
    public abstract HashMap toMap();

    /** The fields of a saved record, or null when it cannot be read. */
    public static HashMap parseMap(String source) {
        if (source == null || source.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(source);
            HashMap<Integer, Object> map = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(Integer.valueOf(key), json.get(key));
            }
            return map;
        } catch (JSONException | NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        for (Object entry : toMap().entrySet()) {
            Map.Entry<?, ?> field = (Map.Entry<?, ?>) entry;
            try {
                json.put(String.valueOf(field.getKey()), field.getValue());
            } catch (JSONException e) {
                // A field that JSON cannot hold is left out.
            }
        }
        return json.toString();
    }
}
