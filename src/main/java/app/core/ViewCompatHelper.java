/*
 * Static pass-throughs to View for the start padding, which follows the layout direction, and for
 * replacing the background drawable.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View padding and background helpers. */
public final class ViewCompatHelper {

    private ViewCompatHelper() {
    }

    public static int getPaddingStart(View view) {
        return view.getPaddingStart();
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
