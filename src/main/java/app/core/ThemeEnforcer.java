/*
 * Two small theme helpers: one logs when the theme does not resolve android's colorPrimary, the
 * other forwards styled-attribute lookups to the context.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

/** Checks that a view is inflated under a theme it can style itself from. */
public final class ThemeEnforcer {
    private ThemeEnforcer() {
    }

    /** Logs an error when the context's theme has no primary color. */
    public static void enforce(View view, Context context) {
        // resolveAttribute with true follows references. A false return means the theme gives no
        // value; the view is only logged about.
        if (!context.getTheme().resolveAttribute(android.R.attr.colorPrimary, new TypedValue(), true)) {
            Log.e("ThemeEnforcer", "View " + view.getClass() + " needs a theme with a primary color.");
        }
    }

    public static TypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs,
            int defStyleAttr, int defStyleRes) {
        // Passes the arguments straight through, and the caller must recycle the returned
        // TypedArray.
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
