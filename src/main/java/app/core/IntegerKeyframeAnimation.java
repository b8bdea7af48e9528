/*
 * Interpolates integer keyframes: a value callback may override the result; otherwise the start
 * and end values are blended linearly by the keyframe progress.
 */
package app.core;

import java.util.List;

public class IntegerKeyframeAnimation extends ListSeries<Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return Integer.valueOf(getIntValue(keyframe, keyframeProgress));
    }

    public int getIntValue(Keyframe<Integer> keyframe, float f) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback3<Integer> callback = this.valueCallback;
        if (callback != null) {
            Integer value = callback.getValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                    keyframe.endValue, f, getLinearProgress(), progress);
            // A callback that returns null falls through to the linear blend.
            if (value != null) {
                return value.intValue();
            }
        }
        // A field still holding 784923401 is filled from the boxed value once, so later frames
        // skip unboxing.
        if (keyframe.startSentinel == 784923401) {
            keyframe.startSentinel = keyframe.startValue.intValue();
        }
        if (keyframe.endSentinel == 784923401) {
            keyframe.endSentinel = keyframe.endValue.intValue();
        }
        // The blend is truncated toward zero; for example, start 10 and end 20 at progress 0.25
        // give 12.5, returned as 12.
        return (int) (keyframe.startSentinel + f * (keyframe.endSentinel - keyframe.startSentinel));
    }
}
