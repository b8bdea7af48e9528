/*
 * Holds color keyframes and makes a new ColorKeyframeAnimation over them on each createAnimation
 * call.
 */
package app.core;

import java.util.List;

/** An animatable color (ARGB) that changes over keyframes. */
public class ColorValue extends ValueHolder3<Integer, Integer> {
    public ColorValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new ColorKeyframeAnimation(this.values);
    }
}
