/*
 * Records each view's visibility in the start and end values under VISIBILITY. createAnimator
 * compares the two to pick an entering or leaving translation, filtered by the mode bits.
 */
package app.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Slides views up into place as they appear (mode 1) or down out of sight as they disappear
 * (mode 2); a mode of 3 does both.
 */
public class SlideEffect extends Transition {
    public static final String VISIBILITY = "slide:visibility";
    public final int mode;

    public SlideEffect(int mode) {
        this.mode = mode;
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        values.values.put(VISIBILITY, values.view.getVisibility());
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        values.values.put(VISIBILITY, values.view.getVisibility());
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // A missing side means the view was not captured in both scenes, so no animator is made.
        if (startValues == null || endValues == null) {
            return null;
        }
        // The stored values are boxed Integers, and comparing with equals also treats a missing
        // entry as not visible.
        boolean wasVisible = Integer.valueOf(View.VISIBLE).equals(startValues.values.get(VISIBILITY));
        boolean isVisible = Integer.valueOf(View.VISIBLE).equals(endValues.values.get(VISIBILITY));
        View view = endValues.view;
        // This is the distance to the root's bottom edge. With a root 1000 high and a view top at
        // 600, the view moves 400 px, starting or ending at that edge.
        float distance = sceneRoot.getHeight() - view.getTop();
        // Bit 1 enables appearing and bit 2 enables disappearing. Mode 3 matches both, and mode 2
        // makes appearing views return null.
        if (!wasVisible && isVisible && (mode & 1) != 0) {
            return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, distance, 0f);
        }
        if (wasVisible && !isVisible && (mode & 2) != 0) {
            return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, distance);
        }
        return null;
    }
}
