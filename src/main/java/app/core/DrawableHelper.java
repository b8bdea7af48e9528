/*
 * Static drawable helpers: a state refresh for one platform version, and the mapping from tintMode
 * attribute integers to PorterDuff modes.
 */
package app.core;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

/** Drawable fixes and the tintMode attribute values. */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    /** On API 21 a drawable may keep a stale state after it is set; setting the state again refreshes it. */
    public static void fixDrawable(Drawable drawable) {
        // Applies only to stateful drawables on API 21; setting an empty state first makes the
        // second setState see a change, so the old state is applied again.
        if (Build.VERSION.SDK_INT == 21 && drawable.isStateful()) {
            int[] state = drawable.getState();
            drawable.setState(new int[0]);
            drawable.setState(state);
        }
    }

    /** Maps a tintMode attribute value to its mode; any other value gives defaultMode. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        // For example, 5 gives SRC_IN and 14 gives MULTIPLY, while an unmapped value such as 4
        // returns defaultMode.
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
