package app.core;

import android.view.ViewGroup;

/** A transition propagation: measure gives a view's start delay (getStartDelay). */
public abstract class AdViewMeasurer extends TransitionPropagation {
    public abstract long measure(ViewGroup viewGroup, Transition transition, TransitionValues values, TransitionValues otherValues);
}
