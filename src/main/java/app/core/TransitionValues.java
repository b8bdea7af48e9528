/*
 * Plain holder filled by transitions: the view, a map of captured values keyed by string, and the
 * transitions aimed at that view.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The values a transition captures for one view, and the transitions that target it. */
public final class TransitionValues {
    public final View view;
    public final Map<String, Object> values = new HashMap<>();
    public final ArrayList<Transition> targetedTransitions = new ArrayList<>();

    public TransitionValues(View view) {
        this.view = view;
    }
}
