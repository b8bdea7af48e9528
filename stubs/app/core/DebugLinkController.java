package app.core;

import android.content.Context;
import android.view.MotionEvent;

// Stand-in for a Mobile Ads SDK internal: links an ad view to the debug console by a touch gesture; touches link nothing.
public final class DebugLinkController {
    public final Context context;
    public String adUnitId;
    public String sessionId;
    public String linkId;
    public String fingerprint;

    public DebugLinkController(Context context) {
        this.context = context;
    }

    public void handleTouch(MotionEvent event) {
    }
}
