package app.core;

import android.view.ViewGroup;

/** A transition propagation (TransitionSet's name for it): measure gives a view's start delay. */
public abstract class AdViewMeasurer {
    public abstract long measure(ViewGroup viewGroup, Transition transition, TransitionValues values, TransitionValues otherValues);
}
