/*
 * applyWindowInsets records the view's padding once, then installs a listener that sets the
 * padding to that base plus each new inset, so repeated inset passes never pile up.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

/** Keeps a full-screen view's content clear of the system bars. */
public final class InsetsHelper {

    private InsetsHelper() {
    }

    /** Pads the view by the system window insets it receives, on top of its own padding. */
    public static void applyWindowInsets(View view) {
        // The padding is captured before the listener is installed, so each pass adds to the
        // original values and not to padding added on an earlier pass.
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                v.setPadding(left + insets.getSystemWindowInsetLeft(), top + insets.getSystemWindowInsetTop(),
                        right + insets.getSystemWindowInsetRight(), bottom + insets.getSystemWindowInsetBottom());
                // The insets are returned unconsumed, so child views still receive them.
                return insets;
            }
        });
        // Requests an inset pass now, so the padding is applied even if the view is already
        // attached.
        view.requestApplyInsets();
    }
}
