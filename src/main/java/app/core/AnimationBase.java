/*
 * Both getters look up the current keyframe on every call, so they follow the base animation's
 * progress and hold no state of their own.
 */
package app.core;

import java.util.List;

/** A keyframe animation that also gives its current keyframe and the eased progress within it. */
public abstract class AnimationBase<K, A> extends BaseKeyframeAnimation<K, A> {
    public AnimationBase(List<? extends Keyframe<K>> keyframes) {
        super(keyframes);
    }

    public Keyframe<K> getKeyframe() {
        return getCurrentKeyframe();
    }

    public float getProgress() {
        return getKeyframeProgress(getCurrentKeyframe());
    }
}
