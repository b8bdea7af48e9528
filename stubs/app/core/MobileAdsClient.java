package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Mobile Ads client utilities: handlers, pixel sizes and digests; no Play services,
 * no event logging.
 */
public final class MobileAdsClient {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;

    public static String digest(String value, String algorithm) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(value.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 255));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String cacheKeyFor(String url) {
        return url == null || url.isEmpty() ? null : digest(url, "MD5");
    }

    public static boolean isAvailable(Context context, int minVersion) {
        return false;
    }

    public static int toPixels(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(1, dp, metrics);
    }

    public static int dpToPixels(Context context, int dp) {
        return toPixels(context.getResources().getDisplayMetrics(), dp);
    }

    public static void logEvent(Context context, String appId, String type, Bundle bundle, boolean full, KeyMatcher matcher) {
    }

    /** The bundle as JSON: nested bundles become objects, lists and arrays become arrays. */
    public JSONObject toJson(Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            json.put(key, toJsonValue(bundle.get(key)));
        }
        return json;
    }

    /** The map as JSON, its values converted as a bundle's are. */
    public JSONObject toJson(Map map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            json.put(String.valueOf(e.getKey()), toJsonValue(e.getValue()));
        }
        return json;
    }

    private Object toJsonValue(Object value) throws JSONException {
        if (value instanceof Bundle) {
            return toJson((Bundle) value);
        }
        if (value instanceof Map) {
            return toJson((Map) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value != null && value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                array.put(toJsonValue(Array.get(value, i)));
            }
            return array;
        }
        return JSONObject.wrap(value);
    }

    /** Merges source into target: objects under the same key merge in turn, other values replace. */
    public void merge(JSONObject target, JSONObject source) throws JSONException {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = source.get(key);
            Object existing = target.opt(key);
            if (existing instanceof JSONObject && value instanceof JSONObject) {
                merge((JSONObject) existing, (JSONObject) value);
            } else {
                target.put(key, value);
            }
        }
    }
}
