/*
 * Holds the button, the current animation state and the running animator for its show and hide
 * motions.
 */
package app.core;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The show and hide animations of a floating action button; animState 1 while hiding. */
public class FabAnimationController {
    public final FloatingActionButton view;
    public int animState;
    public Animator currentAnimator;

    public FabAnimationController(FloatingActionButton view) {
        this.view = view;
    }

    /** Told when a show or hide animation has finished. */
    public interface VisibilityListener {
    }
}
