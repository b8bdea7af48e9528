/*
 * Builds slide animators for views entering or leaving a scene, moving each view by a distance
 * along the axis chosen by slideEdge. The values 3, 5, 48, 80, 8388611 and 8388613 match Android's
 * Gravity LEFT, RIGHT, TOP, BOTTOM, START and END. START and END resolve to a side using the scene
 * root's layout direction. Each animator ends by restoring the view's translation captured when it
 * was created.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class SlideTransition
        implements VisibilityAnimator {
    /**
     * A value of -1 means unset; each animator creation then reads the slide distance from a
     * dimension resource.
     */
    public int distance = -1;
    public int slideEdge;

    public SlideTransition(int slideEdge) {
        this.slideEdge = slideEdge;
    }

    /**
     * Animates translationX from startValue to endValue, then sets finalValue when the animation
     * ends, so a view that slid out is left at its resting offset.
     */
    public static Animator createTranslationXAnimator(View view, float startValue, float endValue, float finalValue) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startValue, endValue));
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationX(finalValue);
            }
        });
        return objectAnimator;
    }

    public static Animator createTranslationYAnimator(View view, float startValue, float endValue, float finalValue) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startValue, endValue));
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationY(finalValue);
            }
        });
        return objectAnimator;
    }

    /**
     * Layout direction 1 is right-to-left.
     */
    public static boolean isRtl(View view) {
        return (ViewHelper.getLayoutDirection(view) == 1);
    }

    @Override
    public final Animator onAppear(ViewGroup sceneRoot, View view) {
        int slideEdge = this.slideEdge;
        Context context = view.getContext();
        int distance = this.distance;
        if (distance == -1) {
            distance = context.getResources().getDimensionPixelSize(DimenIds.mtrl_transition_shared_axis_slide_distance);
        }
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();

        // Appear moves from an offset back to the resting value: with distance 30 and translationX
        // 0, edge 5 runs from -30 to 0, so the view enters moving right, while edge 3 runs from 30
        // to 0.
        if (slideEdge != 3) {
            if (slideEdge != 5) {
                if (slideEdge != 48) {
                    if (slideEdge != 80) {
                        if (slideEdge != 8388611) {
                            if (slideEdge != 8388613) {
                                // Unsupported edge values fail only when an animator is requested,
                                // not at construction.
                                throw new IllegalArgumentException(StringUtil.format("Invalid slide direction: ", slideEdge));
                            }
                            // END behaves like edge 3 in left-to-right layouts and like edge 5 in
                            // right-to-left ones.
                            return createTranslationXAnimator(view,
                                    isRtl(sceneRoot) ? translationX - distance : distance + translationX,
                                    translationX, translationX);
                        }
                        // START mirrors END: it behaves like edge 5 in left-to-right layouts and
                        // like edge 3 in right-to-left ones.
                        return createTranslationXAnimator(view,
                                isRtl(sceneRoot) ? distance + translationX : translationX - distance,
                                translationX, translationX);
                    }
                    // Edge 80 starts distance below and rises; edge 48 starts distance above and
                    // falls.
                    return createTranslationYAnimator(view, distance + translationY, translationY, translationY);
                }
                return createTranslationYAnimator(view, translationY - distance, translationY, translationY);
            }
            return createTranslationXAnimator(view, translationX - distance, translationX, translationX);
        }

        return createTranslationXAnimator(view, distance + translationX, translationX, translationX);
    }

    @Override
    public final Animator onDisappear(ViewGroup sceneRoot, View view) {
        int slideEdge = this.slideEdge;
        Context context = view.getContext();
        int distance = this.distance;
        if (distance == -1) {
            distance = context.getResources().getDimensionPixelSize(DimenIds.mtrl_transition_shared_axis_slide_distance);
        }
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();

        // Disappear continues the appear motion in the same direction: edge 5 goes from 0 to 30,
        // leaving toward the right, and the end listener then snaps the view back to 0.
        if (slideEdge != 3) {
            if (slideEdge != 5) {
                if (slideEdge != 48) {
                    if (slideEdge != 80) {
                        if (slideEdge != 8388611) {
                            if (slideEdge != 8388613) {
                                throw new IllegalArgumentException(StringUtil.format("Invalid slide direction: ", slideEdge));
                            }
                            // END leaves like edge 3 in left-to-right layouts and like edge 5 in
                            // right-to-left ones, matching its appear direction.
                            return createTranslationXAnimator(view, translationX,
                                    isRtl(sceneRoot) ? distance + translationX : translationX - distance, translationX);
                        }
                        return createTranslationXAnimator(view, translationX,
                                isRtl(sceneRoot) ? translationX - distance : distance + translationX, translationX);
                    }
                    return createTranslationYAnimator(view, translationY, translationY - distance, translationY);
                }
                return createTranslationYAnimator(view, translationY, distance + translationY, translationY);
            }
            return createTranslationXAnimator(view, translationX, distance + translationX, translationX);
        }

        return createTranslationXAnimator(view, translationX, translationX - distance, translationX);
    }
}
