/*
 * Adds nothing to BaseKeyframeAnimation but a name and a listener type. Because that listener
 * extends the base listener, it is accepted wherever a base listener is.
 */
package app.core;

import java.util.List;

/** A keyframe animation under the name some contents use, with its change listener. */
public abstract class AnimatedValue<K, A> extends BaseKeyframeAnimation<K, A> {
    /** Told each time the animated value changes. */
    public interface AnimationListener extends BaseKeyframeAnimation.AnimationListener {
    }

    public AnimatedValue(List<? extends Keyframe<K>> keyframes) {
        super(keyframes);
    }
}
