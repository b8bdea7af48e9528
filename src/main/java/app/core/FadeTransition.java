/*
 * Fades views in and out as a ViewTransition. onAppear and onDisappear each work out a target
 * alpha from the view and hand it to createFadeAnimator. That method drives a ValueAnimator from 0
 * to 1 and maps each fraction to an alpha through ThemeUtils2.lerpClamped. alphaFactor marks where
 * in the progress the fade window starts for appearing views and where it ends for disappearing
 * ones.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class FadeTransition extends ViewTransition {
    public float alphaFactor = 0.35f;

    /**
     * Creates an animator that updates the view's alpha from the given values while it runs
     * and sets {@code finalAlpha} on the view when it ends.
     */
    public static Animator createFadeAnimator(final View view, final float startAlpha, final float endAlpha,
                                              final float fromLocation, final float toLocation,
                                              final float finalAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float)(animation.getAnimatedValue());
                view.setAlpha(ThemeUtils2.lerpClamped(startAlpha, endAlpha, fromLocation, toLocation, value));
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(finalAlpha);
            }
        });

        return animator;
    }

    @Override
    public Animator onAppear(ViewGroup sceneRoot, View view) {
        // A view already at alpha 0 gets 1 as its target, so it fades in to fully opaque rather
        // than to zero.
        float finalAlpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
        return createFadeAnimator(view, 0.0f, finalAlpha, alphaFactor, 1.0f, finalAlpha);
    }

    @Override
    public Animator onDisappear(ViewGroup sceneRoot, View view) {
        float finalAlpha = view.getAlpha() == 0.0f ? 1.0f : view.getAlpha();
        // The end listener sets finalAlpha, so after fading out the view is left at its earlier
        // alpha, not at 0.
        return createFadeAnimator(view, finalAlpha, 0.0f, 0.0f, alphaFactor, finalAlpha);
    }
}
