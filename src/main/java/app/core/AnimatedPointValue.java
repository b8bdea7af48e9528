/*
 * Adds no behaviour to PointAnimatableValue; the point keyframes go unchanged to its constructor.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

/** An animatable point (such as a gradient's start or end) under the name the parsers use. */
public class AnimatedPointValue extends PointAnimatableValue {
    public AnimatedPointValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
