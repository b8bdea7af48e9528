/*
 * Stores a floating action button and its OnVisibilityChangedListener under the controller's
 * VisibilityListener type. It declares no callbacks of its own and only keeps these two
 * references.
 */
package app.core;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Passes the end of a show or hide animation to the button's visibility listener. */
public final class VisibilityListenerAdapter implements FabAnimationController.VisibilityListener {
    public final FloatingActionButton.OnVisibilityChangedListener listener;
    public final FloatingActionButton button;

    public VisibilityListenerAdapter(FloatingActionButton button, FloatingActionButton.OnVisibilityChangedListener listener) {
        this.button = button;
        this.listener = listener;
    }
}
