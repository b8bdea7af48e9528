/*
 * Adapter over Transition.Listener: start fans out to childStarted, end to childEnded and then
 * onMessage, and pause does nothing, so subclasses override only what they need.
 */
package app.core;

/**
 * A transition listener whose callbacks do nothing (androidx.transition-like adapter). The start
 * callback also reaches childStarted, and the end callback childEnded and onMessage, the forms some
 * listeners override.
 */
public class TransitionListener implements Transition.Listener {
    @Override
    public void onTransitionStart(Transition transition) {
        childStarted(transition);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // childEnded runs before onMessage, so an onMessage override sees whatever childEnded
        // already did.
        childEnded(transition);
        onMessage(transition);
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    public void childStarted(Transition transition) {
    }

    public void childEnded(Transition transition) {
    }

    public void onMessage(Transition transition) {
    }
}
