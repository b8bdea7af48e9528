/*
 * Plays a circular reveal on a frame layout once, just before its first draw, growing from the top
 * centre of the view to a radius worked out from its full bounds.
 */
package app.core;

import android.view.ViewTreeObserver;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.ns.dd.app.battery.ChargeMonitorActivity;

public class CircularRevealPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ChargeMonitorActivity activity;
    public final CircularRevealFrameLayout revealView;

    @Override
    public boolean onPreDraw() {
        // Removing itself first makes the reveal run once; otherwise every later pre-draw would
        // start the animation again.
        this.revealView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Integer division happens before the cast, so a width of 1081 gives 540.0.
        float centerX = (float) (this.revealView.getWidth() / 2);
        float centerY = 0;
        float radius = CommonHelpers.computeRevealRadius(centerX, centerY, 0.0f, 0.0f, (float) this.revealView.getWidth(), (float) this.revealView.getHeight());
        // Start collapsed at the top centre, then expand to the full radius.
        this.revealView.setRevealInfo(new RevealView.RevealInfo(centerX, centerY, 0.0f));
        CommonHelpers.createCircularReveal(this.revealView, centerX, centerY, radius).start();
        // Returning true lets the pending frame draw.
        return true;
    }

    public CircularRevealPreDrawListener(ChargeMonitorActivity chargeMonitorActivity, CircularRevealFrameLayout circularRevealFrameLayout) {
        this.activity = chargeMonitorActivity;
        this.revealView = circularRevealFrameLayout;
    }
}
