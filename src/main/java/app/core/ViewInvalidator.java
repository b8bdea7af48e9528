/*
 * Schedules a redraw of a ghost view for the next animation frame. postInvalidateOnAnimation may
 * be called from any thread.
 */
package app.core;

import android.view.View;

/** Invalidation helper of the transition ghost views: redraws the ghost on the next animation frame. */
public final class ViewInvalidator {
    private ViewInvalidator() {}

    public static void invalidateGhost(View ghost) {
        ghost.postInvalidateOnAnimation();
    }
}
