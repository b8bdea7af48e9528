/*
 * Holder for drawable helpers that differ by platform version; the nested class calls the layout
 * direction methods directly.
 */
package app.core;

import android.graphics.drawable.Drawable;

/** Drawable helpers that differ by platform version (DrawableCompat). */
public final class DrawableSupport {
    private DrawableSupport() {
    }

    /** The layout direction calls available since API 23. */
    public static final class ReflectionHelper {
        private ReflectionHelper() {
        }

        public static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }

        public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
            // Returns what the drawable returns: whether the direction change altered its
            // appearance.
            return drawable.setLayoutDirection(layoutDirection);
        }
    }
}
