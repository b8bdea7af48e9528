package app.core;

import java.util.List;

/** An animated color: its keyframes, and the animation that interpolates between them. */
public class KeyframeData extends ValueHolder3<Integer, Integer> {
    public KeyframeData(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new ColorKeyframeAnimation(this.values);
    }
}
