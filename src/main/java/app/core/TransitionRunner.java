/*
 * Thin entry point that forwards beginDelayedTransition to ViewGroupUtils unchanged; it holds no
 * state and cannot be instantiated.
 */
package app.core;

import android.view.ViewGroup;

/** Runs a transition on a scene root as the views in it change (see ViewGroupUtils). */
public final class TransitionRunner {

    private TransitionRunner() {
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        ViewGroupUtils.beginDelayedTransition(sceneRoot, transition);
    }
}
