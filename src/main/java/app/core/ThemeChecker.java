/*
 * Tests a theme by resolving a list of attributes and checking that each has a value. One
 * checkTheme throws on a miss and the other only logs. Both arrays hold the same single attribute,
 * so the Material check and the AppCompat check pass or fail together.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;

/** Checks that a view's theme defines the attributes its component library needs. */
public final class ThemeChecker {
    /** The attributes every Material components theme defines. */
    public static final int[] MATERIAL_CHECK_ATTRS = {com.ns.device.info.dashboard.R.attr.colorPrimary};
    /**
     * Read only by the logging checkTheme.
     */
    private static final int[] APPCOMPAT_CHECK_ATTRS = {com.ns.device.info.dashboard.R.attr.colorPrimary};

    private ThemeChecker() {
    }

    /** Throws when the context's theme lacks any of the attributes. */
    public static void checkTheme(Context context, int[] themeAttributes, String themeName) {
        // Example: checkTheme(context, MATERIAL_CHECK_ATTRS, "Theme.MaterialComponents") throws
        // when colorPrimary has no value, and the message names that theme.
        if (!isTheme(context, themeAttributes)) {
            throw new IllegalArgumentException("The style on this component requires your app theme to be "
                    + themeName + " (or a descendant).");
        }
    }

    /** Logs when the view's theme is not an AppCompat theme; the view still works. */
    public static void checkTheme(View view, Context context) {
        // The error is only logged, and the caller carries on.
        if (!isTheme(context, APPCOMPAT_CHECK_ATTRS)) {
            Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a "
                    + "Theme.AppCompat theme (or descendant).");
        }
    }

    public static boolean isTheme(Context context, int[] themeAttributes) {
        // Resolves against the context's theme; index i of the TypedArray matches
        // themeAttributes[i].
        TypedArray a = context.obtainStyledAttributes(themeAttributes);
        try {
            for (int i = 0; i < themeAttributes.length; i++) {
                // Any missing attribute gives false. An empty array never enters the loop and
                // gives true.
                if (!a.hasValue(i)) {
                    return false;
                }
            }
            return true;
        } finally {
            // Recycled in finally, so the TypedArray is returned even on the early false.
            a.recycle();
        }
    }
}
