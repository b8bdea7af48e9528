/*
 * Keyframe holder for ScaleFactor values whose animation is a VectorKeyframeEvaluator built over
 * the inherited values.
 */
package app.core;

import java.util.List;

public class ListPipeline extends ValueHolder3<ScaleFactor, ScaleFactor> {

    public ListPipeline(List<Keyframe<ScaleFactor>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ScaleFactor, ScaleFactor> createAnimation() {
        return new VectorKeyframeEvaluator(values);
    }
}
