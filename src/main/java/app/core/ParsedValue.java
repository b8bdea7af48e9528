/*
 * Float keyframe value that turns its keyframe list into a FloatKeyframeAnimation on request.
 */
package app.core;

import java.util.List;

public class ParsedValue extends ValueHolder3<Float, Float> {
    public ParsedValue(List<Keyframe<Float>> list) {
        super(list);
    }

    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(this.values);
    }
}
