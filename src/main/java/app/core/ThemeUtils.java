package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ThemeUtils {

    public static final int[] THEME_ATTRS = new int[] { android.R.attr.theme, MaterialCalendarStyleAttr.theme };
    public static final int[] MATERIAL_OVERLAY_ATTRS = new int[] { MaterialCalendarStyleAttr.materialThemeOverlay };

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        // Checking if a Material ThemeOverlay is set.
        TypedArray a = context.obtainStyledAttributes(attrs, MATERIAL_OVERLAY_ATTRS, defStyleAttr, defStyleRes);

        // A resource id of 0 means no overlay is set.
        int themeOverlay = a.getResourceId(0, 0);

        // The TypedArray is recycled before the variable is reused for the theme lookup.
        a.recycle();

        // We should not re-wrap a context if the current one is already wrapped with the same theme resource.
        boolean wrapped = context instanceof ThemedContext && ((ThemedContext) context).themeResId == themeOverlay;

        // Wraps only when an overlay is present and the context is not already a ThemedContext
        // carrying that same overlay id, so repeated calls do not nest wrappers.
        if (themeOverlay != 0 && !wrapped) {
            // Wrap the context with the theme overlay.
            ThemedContext themedContext = new ThemedContext(context, themeOverlay);

            // Retrieving the theme resource (if set) from the theme attributes of the original context.
            a = context.obtainStyledAttributes(attrs, THEME_ATTRS);

            // Index 0 is android:theme and index 1 the second theme attribute, matching the order
            // in THEME_ATTRS.
            int theme = a.getResourceId(0, 0);
            int fallbackTheme = a.getResourceId(1, 0);

            a.recycle();

            // Fall back to the second theme attribute when the first one is unset.
            theme = theme != 0 ? theme : fallbackTheme;

            // Applied with force, so the view's own theme overrides the overlay's values wherever
            // both set an attribute.
            if (theme != 0) {
                themedContext.getTheme().applyStyle(theme, true);
            }
            return themedContext;
        }
        return context;
    }
}
