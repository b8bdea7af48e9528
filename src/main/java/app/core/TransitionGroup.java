/*
 * A TransitionSet whose addListenerSet adds a listener and returns this, so calls can be chained.
 */
package app.core;

/** A set of transitions run together on the same targets. */
public class TransitionGroup extends TransitionSet {

    public TransitionGroup addListenerSet(Transition.Listener listener) {
        addListener(listener);
        return this;
    }
}
