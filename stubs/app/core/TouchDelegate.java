package app.core;

import android.view.MotionEvent;

import org.json.JSONObject;

// Stand-in for a Mobile Ads SDK internal: the native ad view's touch and click delegate.
public interface TouchDelegate {
    JSONObject getPayload();

    JSONObject getSettings();

    void handleClick();

    void dispatchTouch(MotionEvent motionEvent);
}
