/*
 * Applies each animated value, cast to float, as the alpha of the owning controller's target on
 * every animation frame.
 */
package app.core;

import android.animation.ValueAnimator;

public class AlphaAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final AutoCompleteController owner;

    public AlphaAnimatorUpdater(AutoCompleteController owner) {
        this.owner = owner;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        this.owner.target.setAlpha(alpha);
    }
}
