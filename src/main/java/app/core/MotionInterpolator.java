/*
 * Passes the two control points to PathInterpolator, which maps elapsed time 0 to 1 onto progress
 * along the curve.
 */
package app.core;

import android.view.animation.PathInterpolator;

/** The standard "fast out, slow in" motion curve: a cubic Bezier through (0.4, 0) and (0.2, 1). */
public final class MotionInterpolator extends PathInterpolator {
    public MotionInterpolator() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
