// Stand-in for a Mobile Ads SDK internal: the host of a native ad view that handles its clicks and
// touches; with no ad bound, it has no assets and no signals.
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import org.json.JSONObject;

public class NativeAdHost {
    public Map getAssets() {
        return null;
    }

    public JSONObject getClickSignals() {
        return null;
    }

    public JSONObject getSettings() {
        return null;
    }

    public void onClick(ViewGroup container) {
    }

    public void onTouch(View view, MotionEvent event) {
    }

    public void onTouchEvent(MotionEvent event) {
    }
}
