/*
 * The transitions are added in this order, so the fade comes before the bounds change.
 */
package app.core;

/** Fades the targets and moves changed bounds, one after the other. */
public class FadeTransitionSet extends TransitionSet {
    public FadeTransitionSet() {
        setOrdering(1);
        addTransition(new FadeEffect());
        addTransition(new ChangeBounds());
    }
}
