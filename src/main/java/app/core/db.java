/*
 * Static one-line forwards to View methods: redraw on the next animation frame, layout direction,
 * background, elevation and accessibility importance. Each passes its arguments straight to the
 * platform call with no checks.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View helpers (the compat layer's view statics). */
public final class db {

    private db() {
    }

    /** Redraws the view on the next animation frame. */
    public static void i(View view) {
        view.postInvalidateOnAnimation();
    }

    /**
     * Same as layoutDirectionOf: both return the view's resolved direction constant.
     */
    public static int static_(View view) {
        return view.getLayoutDirection();
    }

    public static int layoutDirectionOf(View view) {
        return view.getLayoutDirection();
    }

    public static void t(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void w(View view, float elevation) {
        view.setElevation(elevation);
    }

    public static void setAccessibilityImportance(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
