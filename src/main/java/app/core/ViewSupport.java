/*
 * Static pass-throughs to View for layout state, direction-aware padding, backgrounds and id
 * generation.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

/** ViewCompat-style helpers the Material widgets call. */
public final class ViewSupport {
    private ViewSupport() {}

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static int getPaddingEnd(View view) {
        return view.getPaddingEnd();
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    /**
     * Returns a fresh id that does not clash with the ids from resources, for use with setId on
     * views built in code.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }
}
