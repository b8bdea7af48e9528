/*
 * Computes a start delay for each view in a slide transition. The delay grows with the view's
 * distance from the side opposite the slide edge plus its cross-axis offset from the epicenter,
 * and it is scaled by the transition duration and divided by speed.
 */
package app.core;

import android.graphics.Rect;
import android.view.ViewGroup;

public class SlidePropagation extends VisibilityPropagation {
    public float speed = 3.0f;
    public int slideEdge = 80;
    
    @Override
    public long measure(final ViewGroup viewGroup, final Transition transition, final TransitionValues transitionValues, final TransitionValues transitionValues2) {
        TransitionValues positionValues = transitionValues;
        // With neither start nor end values there is no position, so the delay is 0.
        if (transitionValues == null && transitionValues2 == null) {
            return 0L;
        }
        final Rect epicenter = transition.getEpicenter();
        int direction;
        // When end values exist and the start values' visibility is nonzero, the end values give
        // the position and the delay is positive; otherwise the start values are used and the
        // delay is negated.
        if (transitionValues2 != null && this.getVisibility(transitionValues) != 0) {
            positionValues = transitionValues2;
            direction = 1;
        }
        else {
            direction = -1;
        }
        final int viewCenterX = VisibilityPropagation.getCenter(positionValues, 0);
        final int viewCenterY = VisibilityPropagation.getCenter(positionValues, 1);
        final int[] location = new int[2];
        viewGroup.getLocationOnScreen(location);
        final int left = location[0] + Math.round(viewGroup.getTranslationX());
        final int top = location[1] + Math.round(viewGroup.getTranslationY());
        final int right = viewGroup.getWidth() + left;
        final int bottom = viewGroup.getHeight() + top;
        int centerX;
        int centerY;
        if (epicenter != null) {
            centerX = epicenter.centerX();
            centerY = epicenter.centerY();
        }
        else {
            // Without an epicenter, the container's on-screen center, including its translation,
            // is used.
            centerX = (left + right) / 2;
            centerY = (top + bottom) / 2;
        }
        // Resolve START (8388611) and END (8388613) to LEFT (3) or RIGHT (5) by layout direction
        int slideEdge = this.slideEdge;
        if (slideEdge == 8388611) {
            if (ViewUtils.getLayoutDirection(viewGroup) == 1) {
                slideEdge = 5;
            }
            else {
                slideEdge = 3;
            }
        }
        else if (slideEdge == 8388613) {
            if (ViewUtils.getLayoutDirection(viewGroup) == 1) {
                slideEdge = 3;
            }
            else {
                slideEdge = 5;
            }
        }
        final int distance;
        // Edges 3, 5, 48 and 80 are left, right, top and bottom; any other edge gives distance 0.
        if (slideEdge == 3) {
            distance = Math.abs(centerY - viewCenterY) + (right - viewCenterX);
        }
        else if (slideEdge == 5) {
            distance = Math.abs(centerY - viewCenterY) + (viewCenterX - left);
        }
        else if (slideEdge == 48) {
            distance = Math.abs(centerX - viewCenterX) + (bottom - viewCenterY);
        }
        else if (slideEdge == 80) {
            distance = viewCenterY - top + Math.abs(centerX - viewCenterX);
        }
        else {
            distance = 0;
        }
        final int edge = this.slideEdge;
        // The field, not the resolved edge, picks the divisor: left, right, start and end divide
        // by width, all others by height.
        final float fraction = (float) distance / (edge != 3 && edge != 5 && edge != 8388611 && edge != 8388613
                ? viewGroup.getHeight() : viewGroup.getWidth());
        final long duration = transition.duration;
        // A negative duration falls back to 300. Example: bottom edge, container at 0,0 sized
        // 1000x2000, no epicenter, view center (200,1000), positive direction: distance is
        // 1000+300=1300, fraction 0.65, and the delay is 300/3*0.65 = 65.
        return Math.round((duration < 0L ? 300L : duration) * direction / this.speed * fraction);
    }
    
}
