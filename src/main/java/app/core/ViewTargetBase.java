/*
 * Ties a tap target to a view. post defers the caller's action to the view's message queue and,
 * just before running it, sets the inherited bounds from the view's screen position and size.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

/** A tap target on a view: its bounds are the view's on-screen rectangle once laid out. */
public class ViewTargetBase extends TextStyle {
    public final View view;

    public ViewTargetBase(View view, CharSequence title, CharSequence description) {
        super(view.getContext(), title, description);
        this.view = view;
    }

    /** Runs the action once the view is laid out and the bounds are known. */
    @Override
    public void post(final Runnable action) {
        view.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Bounds are in screen coordinates, not parent coordinates. For example, a 100×40
                // view at screen (20, 300) gives Rect(20, 300, 120, 340).
                bounds = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
                action.run();
            }
        });
    }
}
