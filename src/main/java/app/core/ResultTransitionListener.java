/*
 * Sets the activity's animationDone flag when the transition ends. Only the end callback is
 * overridden, so the flag stays false until then.
 */
package app.core;

import com.ns.dd.app.resultpage.BoostResultActivity;

/** Marks the result page's opening animation as done when its transition ends. */
public final class ResultTransitionListener extends TransitionListener {
    public final BoostResultActivity activity;

    public ResultTransitionListener(BoostResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        activity.animationDone = true;
    }
}
