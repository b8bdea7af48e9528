/*
 * Produces float values between keyframes: getCurrentValue finds the active keyframe and its
 * progress, and interpolateValue either returns a value from a registered callback or linearly
 * blends the keyframe's start and end values, caching them unboxed on the keyframe.
 */
package app.core;

import java.util.List;

public class FloatKeyframeAnimation extends ListSeries {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    /**
     * Boxes the interpolated float to fit the generic series API.
     */
    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        return Float.valueOf(interpolateValue(keyframe, keyframeProgress));
    }

    public float getCurrentValue() {
        Keyframe<Float> keyframe = getCurrentKeyframe();
        return interpolateValue(keyframe, getKeyframeProgress(keyframe));
    }

    public float interpolateValue(Keyframe<Float> keyframe, float f) {
        // Both ends are required even when a callback is set, because the check runs before the
        // callback.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback3<Float> callback = this.valueCallback;
        // A non-null callback result replaces the blend; a null result falls through to the
        // default interpolation.
        if (callback != null) {
            Float value = callback.getValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                    keyframe.endValue, f, getLinearProgress(), progress);
            if (value != null) {
                return value.floatValue();
            }
        }
        // -3.9876458e6f marks a cached value that has not been filled yet.
        if (keyframe.cachedStartProgress == -3.9876458e6f) {
            // Storing the unboxed start once lets later frames skip unboxing the Float.
            keyframe.cachedStartProgress = keyframe.startValue.floatValue();
        }
        float cachedStart = keyframe.cachedStartProgress;
        if (keyframe.cachedEndProgress == -3.9876458e6f) {
            keyframe.cachedEndProgress = keyframe.endValue.floatValue();
        }
        return KeyPathUtils.lerp(cachedStart, keyframe.cachedEndProgress, f);
    }
}
