/*
 * Holds integer keyframes and builds a new IntegerKeyframeAnimation over them each time
 * createAnimation is called.
 */
package app.core;

import java.util.List;

public class IntegerAnimation extends ValueHolder3<Integer, Integer> {
    public IntegerAnimation(List<Keyframe<Integer>> list) {
        super(list);
    }
    
    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation(this.values);
    }

}
