/*
 * Works out from the visibility and parent captured at both ends whether a view appears or
 * disappears, and asks the matching subclass hook for an animator. captureValues runs for both the
 * start and the end, so every TransitionValues carries the same three properties. No animator is
 * made when both ends agree. For a disappearing view that is still attached, the view is forced
 * VISIBLE while its animator runs, and once the animator ends it gets back the visibility it had
 * when the animator was created.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A transition of views that appear or disappear, with both ends' values at hand: onAppear and
 * onDisappear give the animators; a disappearing view stays shown until its animator ends.
 */
public abstract class TransitionBase extends Transition {
    public static final String PROPNAME_VISIBILITY = "android:visibility:visibility";
    public static final String PROPNAME_PARENT = "android:visibility:parent";
    public static final String PROPNAME_SCREEN_LOCATION = "android:visibility:screenLocation";

    public TransitionBase() {
    }

    public TransitionBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Records the view's visibility, its parent and where it is on the screen. */
    public void captureValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        transitionValues.values.put(PROPNAME_VISIBILITY, view.getVisibility());
        transitionValues.values.put(PROPNAME_PARENT, view.getParent());
        // Screen coordinates are stored as an int[2], x first and then y.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        transitionValues.values.put(PROPNAME_SCREEN_LOCATION, location);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    /** Shown means visible and attached; a view without values counts as not shown. */
    public static boolean isShown(TransitionValues values) {
        if (values == null) {
            return false;
        }
        Object visibility = values.values.get(PROPNAME_VISIBILITY);
        // The stored value is a boxed Integer. A missing key or a null parent means not shown, for
        // example a view that was removed from its parent by the end of the scene change.
        return visibility != null && (Integer) visibility == View.VISIBLE
                && values.values.get(PROPNAME_PARENT) != null;
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        boolean startShown = isShown(startValues);
        boolean endShown = isShown(endValues);
        // Both shown or both hidden means nothing appears or disappears, so no animator is made.
        if (startShown == endShown) {
            return null;
        }
        // Appearing: endValues is non-null here, because isShown(null) is false.
        if (endShown) {
            return onAppear(sceneRoot, endValues.view, startValues, endValues);
        }
        // Disappearing: startShown is true, so startValues is non-null.
        final View view = startValues.view;
        // Read before onDisappear, which may change the view's visibility; this is the value
        // restored when the animator ends.
        final int endVisibility = view.getVisibility();
        Animator animator = onDisappear(sceneRoot, view, startValues, endValues);
        // Forces the view VISIBLE only while it is still attached, so the animation can be seen
        // even though the scene change hid the view.
        if (animator != null && view.getParent() != null) {
            view.setVisibility(View.VISIBLE);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(endVisibility);
                }
            });
        }
        return animator;
    }

    public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues,
            TransitionValues endValues) {
        // Both hooks return null by default, so without an override no animator is made for either
        // case.
        return null;
    }

    public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues,
            TransitionValues endValues) {
        return null;
    }

    /** Ends the transition at once, as when the view it animates came back before it finished. */
    public void resetTransition() {
        // Cancels every animator in transientAnimators, then calls end, which tells the listeners
        // the transition ended even when no animators were running.
        for (Animator animator : transientAnimators) {
            animator.cancel();
        }
        end();
    }
}
