/*
 * Adds nothing to IntegerAnimation; the keyframe list goes straight to its constructor.
 */
package app.core;

import java.util.List;

/** Animatable whole-number values (such as an opacity in percent) under the name the parsers use. */
public class AnimatableIntegerValue extends IntegerAnimation {
    public AnimatableIntegerValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
