/*
 * Forwards each animation frame's animated value to a FadeAnimator progress listener. The animator
 * argument is not stored.
 */
package app.core;

import android.animation.ValueAnimator;

public class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final FadeAnimator.ProgressListener listener;

    public ValueUpdateListener(FadeAnimator animator, FadeAnimator.ProgressListener alphaChangedListener) {
        this.listener = alphaChangedListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

        FadeAnimator.ProgressListener progressListener = this.listener;
        // Casting to Float throws ClassCastException unless the animator produces float values.
        progressListener.onProgress((Float) valueAnimator.getAnimatedValue());
    }
}
