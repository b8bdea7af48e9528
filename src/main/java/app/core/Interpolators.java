/*
 * Shared animation interpolators plus helpers that map a value from one range onto another.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

public class Interpolators {
    public static final TimeInterpolator LINEAR = new LinearInterpolator();
    /**
     * This PathInterpolator is a cubic Bezier curve from (0,0) to (1,1) with control points
     * (0.4,0) and (0.2,1).
     */
    public static final TimeInterpolator EASE_IN_OUT = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    public static final TimeInterpolator EASE_IN = new PathInterpolator(0.4f, 0f, 1f, 1f);
    public static final TimeInterpolator EASE_OUT = new PathInterpolator(0f, 0f, 0.2f, 1f);
    public static final TimeInterpolator DECELERATE = new DecelerateInterpolator();
    /**
     * Returns f when f5 is below f3 and f2 when f5 is above f4; in between, the fraction is f5's
     * position in that range, so f3 10, f4 20 and f5 15 give 0.5, which is handed to lerp.
     */
    public static float interpolateClamped(float f, float f2, float f3, float f4, float f5) {
        if (f5 < f3) {
            return f;
        }
        return f5 > f4 ? f2 : lerp(f, f2, (f5 - f3) / (f4 - f3));
    }
    public static int lerpInt(int i, int i2, float f) {
        // Rounds the scaled difference before adding the start; for example, 10 to 20 at 0.25
        // gives round(2.5) = 3, so the result is 13.
        return Math.round(f * (i2 - i)) + i;
    }
    public static float lerp(float f, float f2, float f3) {
        return StringUtil.interpolate(f2, f, f3, f);
    }
}
