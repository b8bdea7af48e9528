/*
 * Holds TextStyle2 keyframes and builds a new KeyframeInterpolator over them on every
 * createAnimation call.
 */
package app.core;

import java.util.List;

public class ShapeAnimator extends ValueHolder3<TextStyle2, TextStyle2> {
    public ShapeAnimator(List<Keyframe<TextStyle2>> list) {
        super(list);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new KeyframeInterpolator(this.values);
    }
}
