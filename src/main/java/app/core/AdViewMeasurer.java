package app.core;

import android.view.ViewGroup;

public abstract class AdViewMeasurer {
    public abstract long measure(ViewGroup viewGroup, Transition transition, TransitionValues values, TransitionValues otherValues);
}
