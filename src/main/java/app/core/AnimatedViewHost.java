/*
 * A plain mutable holder with no logic, so both fields are managed entirely by the code that uses
 * it.
 */
package app.core;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** A view shown and hidden with an animation, and the animation running on it (or null). */
public class AnimatedViewHost {
    public View targetView;
    public ViewPropertyAnimator animator;
}
