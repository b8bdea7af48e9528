/*
 * Split into entering and leaving calls, so a provider can animate one direction only and return
 * null for the other.
 */
package app.core;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/** Makes the animators that show and hide a view in a transition; null for none. */
public interface AnimatorProvider {
    Animator createEnterAnimator(ViewGroup sceneRoot, View view);

    Animator createExitAnimator(ViewGroup sceneRoot, View view);
}
