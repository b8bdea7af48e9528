/*
 * Gives empty implementations of every AnimationTarget.Listener callback, so subclasses override
 * only the ones they need.
 */
package app.core;

public class ListenerAdapter implements AnimationTarget.Listener {
    @Override
    public void onEnd(AnimationTarget animation) {
    }

    @Override
    public void onCancel(AnimationTarget animation) {
    }

    @Override
    public void onStart(AnimationTarget animation) {
    }

    @Override
    public void onRepeat(AnimationTarget animation) {
    }
}
