/*
 * Layout that forwards intercepted touch events to a DebugLinkController unless touchDisabled is
 * set; the flag starts false.
 */
package app.core;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class TouchInterceptLayout extends RelativeLayout {
    @VisibleForTesting
    public final DebugLinkController controller;
    @VisibleForTesting
    public boolean touchDisabled;

    public TouchInterceptLayout(Context context, String adUnitId, String sessionId, String fingerprint) {
        super(context);
        // The controller gets the ad unit id, then its link and session ids from the last two
        // arguments.
        DebugLinkController controller = new DebugLinkController(context);
        controller.adUnitId = adUnitId;
        this.controller = controller;

        this.controller.linkId = sessionId;
        this.controller.sessionId = fingerprint;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!this.touchDisabled) {
            this.controller.handleTouch(event);
        }

        // Returning false never claims the gesture, so children still receive every event.
        return false;
    }
}
