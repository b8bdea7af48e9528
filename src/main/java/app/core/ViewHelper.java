/*
 * Returns a view's resolved layout direction straight from the framework.
 */
package app.core;

import android.view.View;

/** ViewCompat-style helper: the layout direction of a view (0 = LTR, 1 = RTL). */
public final class ViewHelper {
    private ViewHelper() {}

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
