/*
 * Holds x and y scale factors, each starting at 1.0.
 */
package app.core;

import android.animation.ValueAnimator;

public class AnimatorConfig {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public AnimatorConfig(ValueAnimator.AnimatorUpdateListener listener) {
    }
}
