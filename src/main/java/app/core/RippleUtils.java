/*
 * Static helpers on a class that cannot be instantiated: a constant flag and a null-to-transparent
 * fallback for ripple colors.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Color;

/** Material's ripple helpers: whether the platform's ripple is used, and a ripple color that is never null. */
public final class RippleUtils {
    /** The framework's RippleDrawable exists from API 21 on, which every supported device has. */
    public static final boolean useFrameworkRipple = true;

    private RippleUtils() {
    }

    /** The ripple color, or a transparent one when none is set. */
    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        // A null color becomes a transparent state list, so callers can always draw a ripple that
        // shows nothing instead of checking for null.
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
