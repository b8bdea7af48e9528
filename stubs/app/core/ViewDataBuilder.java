// Stand-in for the ad-verification SDK's view geometry helper: a view's position and size in dp.
package app.core;

import android.content.res.Resources;
import org.json.JSONException;
import org.json.JSONObject;

public final class ViewDataBuilder {
    private ViewDataBuilder() {}

    public static JSONObject build(int x, int y, int width, int height) {
        JSONObject data = new JSONObject();
        try {
            data.put("x", toDp(x));
            data.put("y", toDp(y));
            data.put("width", toDp(width));
            data.put("height", toDp(height));
        } catch (JSONException e) {
            // Only thrown for non-finite numbers, which the density division cannot give.
        }
        return data;
    }

    private static double toDp(int pixels) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return density > 0 ? pixels / density : pixels;
    }
}
