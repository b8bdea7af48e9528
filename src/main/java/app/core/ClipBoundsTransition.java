/*
 * Animates a view's clip rectangle between two scene states. Start and end capture share one
 * routine, which records the clip, or null plus the full view bounds when the view is unclipped.
 * createAnimator puts those bounds in place of a null side, sets the start clip on the view and
 * animates it with an object animator. If the view ended unclipped, the clip is cleared when the
 * animation ends.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * This transition captures clip bounds of the View before and after the scene change and animates
 * those changes during the transition.
 */
public class ClipBoundsTransition extends Transition {

    private static final String PROPNAME_CLIP = "android:clipBounds:clip";

    private static final String PROPNAME_BOUNDS = "android:clipBounds:bounds";

    /**
     * Only the clip key is declared as a transition property; the bounds key is stored alongside
     * it as extra data.
     */
    public static final String[] TRANSITION_PROPERTIES = {
            PROPNAME_CLIP
    };

    public ClipBoundsTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Views that are GONE record nothing, so createAnimator finds no clip key and returns null
        // for them.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        Rect clip = ViewCompat.getClipBounds(view);
        transitionValues.values.put(PROPNAME_CLIP, clip);
        // An unclipped view records null under the clip key plus bounds of its full size. For
        // example, a 200×100 view gets (0,0,200,100), giving the animation a concrete rectangle to
        // move to or from.
        if (clip == null) {
            Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
            transitionValues.values.put(PROPNAME_BOUNDS, bounds);
        }
    }

    @Override
    public String[] getTransitionProperties() {
        return TRANSITION_PROPERTIES;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
        if (startValues == null || endValues == null || !startValues.values.containsKey(PROPNAME_CLIP)
                || !endValues.values.containsKey(PROPNAME_CLIP)) {
            return null;
        }

        Rect start = (Rect) startValues.values.get(PROPNAME_CLIP);
        Rect end = (Rect) endValues.values.get(PROPNAME_CLIP);
        // This is read before end is replaced by bounds, so the listener below can put the view
        // back to unclipped afterwards.
        final boolean endIsNull = end == null;
        if (start == null && end == null) {
            // No clip bounds to animate
            return null;
        } else if (start == null) {
            start = (Rect) startValues.values.get(PROPNAME_BOUNDS);
        } else if (end == null) {
            end = (Rect) endValues.values.get(PROPNAME_BOUNDS);
        }

        if (start.equals(end)) {
            // No animation required
            return null;
        }

        // The start clip is applied before the animator runs, so the view begins clipped to the
        // start rectangle.
        ViewCompat.setClipBounds(endValues.view, start);
        Animator changeClipBounds = ObjectAnimator.ofObject(endValues.view,
                GhostViewUtils.clipBounds,
                new RectEvaluator(new Rect()),
                start, end);
        if (endIsNull) {
            final View endView = endValues.view;
            changeClipBounds.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewCompat.setClipBounds(endView, null);
                }
            });
        }
        return changeClipBounds;
    }
}
