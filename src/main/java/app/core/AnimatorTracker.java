package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that removes the animator from the running animators when it ends
 * and keeps it in the transition's transient animators while it runs.
 */
public class AnimatorTracker extends AnimatorListenerAdapter {

    public final ArrayMap runningAnimators;
    public final Transition transition;

    public AnimatorTracker(Transition transition,
                    ArrayMap runningAnimators) {
        this.transition = transition;
        this.runningAnimators = runningAnimators;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        runningAnimators.remove(animation);
        transition.transientAnimators.remove(animation);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        transition.transientAnimators.add(animation);
    }
}
