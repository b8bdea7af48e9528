/*
 * Narrows the base keyframe animation to keyframes that hold the animated type itself, and routes
 * the base getValue through the subclass's interpolate.
 */
package app.core;

import java.util.List;

/**
 * A keyframe animation whose keyframes hold values of the animated type itself: a value between
 * two keyframes is interpolated from them.
 */
public abstract class KeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
    public KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }

    /** The value at the given progress between the keyframe's start and end value. */
    public abstract T interpolate(Keyframe<T> keyframe, float keyframeProgress);

    @Override
    public final T getValue(Keyframe<T> keyframe, float keyframeProgress) {
        // Final, so subclasses supply only interpolate, and the keyframe progress reaches it
        // unchanged.
        return interpolate(keyframe, keyframeProgress);
    }
}
