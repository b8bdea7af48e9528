/*
 * Helpers for transition setup: filling a transition's unset duration from a theme attribute, and
 * interpolating a value across a sub-range of a fraction.
 */
package app.core;

import android.content.Context;
import android.graphics.RectF;
import android.util.TypedValue;

public class ThemeUtils2 {
    static {
        new RectF();
    }

    public static boolean resolveThemeAttr(Transition transition, Context context, int attrId) {
        // Only an unset duration (-1) with a nonzero attribute is resolved; a missing value or a
        // type other than 16 leaves it unchanged and returns false.
        if (attrId != 0 && transition.duration == -1) {
            TypedValue value = Preconditions2.resolve(context, attrId);
            long resolved = -1;
            if (value != null && value.type == 16) {
                resolved = (long) value.data;
            }
            if (resolved != -1) {
                transition.duration = resolved;
                return true;
            }
        }
        return false;
    }

    public static float lerpClamped(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        // Example: fractions 0.2 to 0.6 with fraction 0.4 give progress 0.5; a fraction below 0.2
        // returns startValue and one above 0.6 returns endValue.
        float progress = (fraction - startFraction) / (endFraction - startFraction);
        return StringUtil.lerp(endValue, startValue, progress, startValue);
    }
}
