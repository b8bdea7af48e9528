/*
 * The appear and disappear hooks of a visibility transition, each given the scene root and the
 * view to animate.
 */
package app.core;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/** Makes the animators that show or hide a view in a transition; null for none. */
public interface VisibilityAnimator {
    Animator onAppear(ViewGroup sceneRoot, View view);

    Animator onDisappear(ViewGroup sceneRoot, View view);
}
