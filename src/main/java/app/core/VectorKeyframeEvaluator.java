/*
 * Interpolates ScaleFactor keyframes. A value callback, when set, may supply the result; otherwise
 * scaleX and scaleY are each blended with KeyPathUtils.lerp at the given progress.
 */
package app.core;

import java.util.List;

public class VectorKeyframeEvaluator extends KeyframeAnimation<ScaleFactor> {
    /**
     * This one object is returned for every blended result, so a caller that keeps a value must
     * copy it before the next interpolate call.
     */
    public final ScaleFactor reusableVector = new ScaleFactor();

    public VectorKeyframeEvaluator(List<Keyframe<ScaleFactor>> keyframes) {
        super(keyframes);
    }

    @Override
    public ScaleFactor interpolate(Keyframe<ScaleFactor> keyframe, float progress) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            ScaleFactor start = keyframe.startValue;
            ScaleFactor end = keyframe.endValue;
            ValueCallback3<ScaleFactor> valueCallback3 = this.valueCallback;
            if (valueCallback3 != null) {
                // A null result from the callback falls through to the blend below.
                ScaleFactor result = valueCallback3.getValue(keyframe.startFrame, keyframe.endFrame, start, end, progress, getLinearProgress(), this.progress);
                if (result != null) {
                    return result;
                }
            }
            this.reusableVector.scaleX = KeyPathUtils.lerp(start.scaleX, end.scaleX, progress);
            this.reusableVector.scaleY = KeyPathUtils.lerp(start.scaleY, end.scaleY, progress);
            return this.reusableVector;
        }
        // A keyframe missing either its start or end value throws instead of being interpolated.
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
