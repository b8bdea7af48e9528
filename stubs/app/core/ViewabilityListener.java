// Stand-in for the Open Measurement bridge listener of the Mobile Ads SDK: the view and touch events of a
// measured ad, and the data it adds to its reports.
package app.core;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface ViewabilityListener {
    void onVideoReady();

    void onTouchEvent(MotionEvent motionEvent);

    JSONObject getJsonData();

    JSONObject getAdditionalJsonData();
}
