/*
 * Interpolator that forwards every call to one PathInterpolator made at construction; the curve
 * runs from (0, 0) to (1, 1), so input 0 gives 0 and input 1 gives 1.
 */
package app.core;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** The material fast-out-slow-in curve, a cubic Bezier through (0.4, 0) and (0.2, 1). */
public final class EndInterpolator implements Interpolator {
    public final PathInterpolator curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
