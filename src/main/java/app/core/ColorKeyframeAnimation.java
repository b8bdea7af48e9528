/*
 * Gives ListSeries an Integer color for each keyframe: a value callback may replace the result,
 * and otherwise the start and end colors are blended through ArgbEvaluator2.
 */
package app.core;

import java.util.List;

/** Animates a color between keyframes, blending the two colors by the keyframe progress. */
public class ColorKeyframeAnimation extends ListSeries<Integer> {
    public ColorKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    public int getIntValue(Keyframe<Integer> keyframe, float progress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback3<Integer> callback = this.valueCallback;
        // The callback gets the frames, both colors, the keyframe progress, the linear progress
        // and the overall progress; a null answer falls back to blending.
        if (callback != null) {
            Integer value = callback.getValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                    keyframe.endValue, progress, getLinearProgress(), this.progress);
            if (value != null) {
                return value;
            }
        }
        // Progress is clamped to 0..1 before blending, so eased progress such as 1.2 is treated as
        // 1 and -0.1 as 0.
        float clamped = Math.max(0f, Math.min(1f, progress));
        return ArgbEvaluator2.INSTANCE.evaluate(clamped, keyframe.startValue, keyframe.endValue);
    }
}
