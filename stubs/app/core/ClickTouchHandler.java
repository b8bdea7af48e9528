/** Stand-in for the Mobile Ads SDK's native-ad click handler: it watches no touches and records no clicks. */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.json.JSONObject;

import java.util.Map;

public class ClickTouchHandler {
    /** The view whose clicks would be reported. */
    public View clickView;

    public void setClickView(View view) {
        this.clickView = view;
    }

    /** No click is handled by the ad here. */
    public boolean shouldHandleClick() {
        return false;
    }

    public void recordClick() {
    }

    public void onTouch(View view, MotionEvent event, FrameLayout adView) {
    }

    /** The click signals of the ad view: none are collected here. */
    public JSONObject getClickSignals(FrameLayout adView, Map assetMap, Map assets, Object viewState) {
        return null;
    }
}
