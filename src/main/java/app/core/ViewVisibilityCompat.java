/*
 * Replaces setVisibility with a reflective write of the view's flags. The field is looked up once
 * and cached in static fields. Each call then clears the visibility bits and ORs in the new value.
 */
package app.core;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Sets a view's visibility for a transition without the side effects of setVisibility, by writing
 * the visibility bits (mask 0x0C) of the view's private mViewFlags field.
 */
public class ViewVisibilityCompat extends ViewUtilsBase {
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;

    public void setTransitionVisibility(View view, int visibility) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // Left null; the visibility is then not changed.
            }
            // Marked as fetched even when the lookup failed, so a missing field is looked up only
            // once.
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int flags = viewFlagsField.getInt(view);
                // For example, flags with the GONE bit (8) set, given VISIBLE (0), become flags &
                // ~0x0C. Only the visibility bits are cleared, and the other flags stay as they
                // were.
                viewFlagsField.setInt(view, (flags & ~0x0C) | visibility);
            } catch (IllegalAccessException e) {
                // The field stays as it was.
            }
        }
    }
}
