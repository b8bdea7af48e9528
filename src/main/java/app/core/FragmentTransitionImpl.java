/*
 * Abstract bridge between the fragment manager and a transition framework. Subclasses retarget
 * shared elements, and a shared default method computes a view's bounds on screen.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

/** What a fragment transition framework (platform or support transitions) must offer the fragment manager. */
public abstract class FragmentTransitionImpl {
    /** Replaces the shared element targets of a transition: the old views leave, the new ones join. */
    public abstract void setSharedElementTargets(Object transition, ArrayList oldTargets, ArrayList newTargets);

    /** The view's bounds in screen coordinates. */
    public void getBoundsOnScreen(View view, Rect epicenter) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Example: a 100x50 view whose top-left corner is at screen position (10, 20) gives the
        // rect (10, 20, 110, 70).
        epicenter.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
