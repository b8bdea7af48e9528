/*
 * Drives one ring of a SpinnerDrawable from a ValueAnimator: each frame's animated fraction blends
 * the ring's color and repositions the ring, and then a redraw is requested.
 */
package app.core;

import android.animation.ValueAnimator;

public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SpinnerDrawable drawable;

    public final SpinnerDrawable.RingState state;

    public AnimationUpdateListener(SpinnerDrawable spinnerDrawable, SpinnerDrawable.RingState ringState) {
        this.drawable = spinnerDrawable;
        this.state = ringState;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, because any other type fails this cast.
        float scale = (Float) valueAnimator.getAnimatedValue();
        this.drawable.applyColorTransition(scale, this.state);
        this.drawable.updateRing(scale, this.state, false);
        this.drawable.invalidateSelf();
    }
}
