/*
 * Plain mutable state with no logic of its own; the animation code reads and writes these fields
 * directly and calls visibilityHelper to apply visibility.
 */
package app.core;

import android.animation.Animator;

/**
 * The show/hide animation state of a floating button: the state (0 idle, 1 hiding, 2 showing),
 * the running animator, and what sets the button's visibility.
 */
public class CollapsibleView {
    /** Told when the button was hidden or shown. */
    public interface CollapseCallback {
    }

    /** Sets the button's visibility, noting whether the user asked for it. */
    public interface VisibilityHelper {
        void update(int visibility, boolean fromUser);
    }

    public int animationState;
    public Animator currentAnimator;
    public VisibilityHelper visibilityHelper;
}
