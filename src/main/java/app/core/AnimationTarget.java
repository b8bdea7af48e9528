/*
 * Declares only the listener type. Each callback receives the animation that fired, so one
 * listener can serve several animations.
 */
package app.core;

/** An animation whose listeners hear of its start, end, cancel and repeat. */
public interface AnimationTarget {
    interface Listener {
        void onStart(AnimationTarget animation);

        void onEnd(AnimationTarget animation);

        void onCancel(AnimationTarget animation);

        void onRepeat(AnimationTarget animation);
    }
}
