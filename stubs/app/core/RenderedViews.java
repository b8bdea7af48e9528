// Stand-in for a Mobile Ads SDK internal: the signals about a rendered ad's views (asset views,
// ad view, scroll view, lock screen, click) and the size an ad view reports. No view signal is
// collected in this build: each signal is an empty JSON object.
package app.core;

import android.content.Context;
import android.view.View;

import java.util.Map;

import org.json.JSONObject;

public final class RenderedViews {
    private RenderedViews() {
    }

    public static JSONObject assetViewSignal(Context context, Map assetViews, Map clickableViews, View adView,
            Object scaleType) {
        return new JSONObject();
    }

    public static JSONObject adViewSignal(Context context, View adView) {
        return new JSONObject();
    }

    public static JSONObject scrollViewSignal(View adView) {
        return new JSONObject();
    }

    public static JSONObject lockScreenSignal(Context context, View adView) {
        return new JSONObject();
    }

    public static JSONObject clickSignal(Object motionEvent, Context context, Object clickContext, Object clickOptions) {
        return new JSONObject();
    }

    /** The size of an ad size, in pixels. */
    public static SizeSpec toSizeSpec(AdSize adSize) {
        return new SizeSpec(adSize.widthPixels, adSize.heightPixels, adSize.fluid);
    }
}
