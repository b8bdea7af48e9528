/*
 * Interpolates multi-stop gradients between a keyframe's start and end values into one reusable
 * output, sized from the first keyframe. getValue validates the keyframe, then fills each stop:
 * positions come from KeyPathUtils.lerp and colors from evaluateColor, which decodes the channels,
 * mixes them and encodes them again.
 */
package app.core;

import java.util.List;

/**
 * Animates a gradient between keyframes: each stop's position is interpolated linearly and each stop's colour
 * is blended in linear light (sRGB decoded, mixed, then encoded again), as Lottie does. The same GradientColor
 * instance is returned by every call and overwritten by the next one.
 */
public class GradientColorKeyframeAnimation extends BaseKeyframeAnimation<GradientColor, GradientColor> {
    private final GradientColor gradientColor;

    public GradientColorKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);
        int size = 0;
        if (!keyframes.isEmpty() && keyframes.get(0).startValue != null) {
            size = keyframes.get(0).startValue.colors.length;
        }
        // Sized once from the first keyframe's stop count; an empty list or a null first value
        // gives zero stops.
        this.gradientColor = new GradientColor(new float[size], new int[size]);
    }

    @Override
    public GradientColor getValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
        GradientColor start = keyframe.startValue;
        // A keyframe without an end value holds its start value.
        GradientColor end = keyframe.endValue == null ? start : keyframe.endValue;
        if (start == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (start.colors.length != end.colors.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
                    + start.colors.length + " vs " + end.colors.length + ")");
        }
        // Keyframes with more stops than the first one are cut to its count; their extra stops are
        // never written.
        int size = Math.min(start.colors.length, gradientColor.colors.length);
        for (int i = 0; i < size; i++) {
            gradientColor.positions[i] = KeyPathUtils.lerp(start.positions[i], end.positions[i], keyframeProgress);
            gradientColor.colors[i] = evaluateColor(keyframeProgress, start.colors[i], end.colors[i]);
        }
        return gradientColor;
    }

    /** Blends two ARGB colours at fraction: alpha linearly, red/green/blue in linear light. */
    static int evaluateColor(float fraction, int startInt, int endInt) {
        // Equal colors are returned unchanged, which skips the power functions.
        if (startInt == endInt) {
            return startInt;
        }
        float startA = ((startInt >> 24) & 0xff) / 255f;
        float startR = toLinear(((startInt >> 16) & 0xff) / 255f);
        float startG = toLinear(((startInt >> 8) & 0xff) / 255f);
        float startB = toLinear((startInt & 0xff) / 255f);
        float endA = ((endInt >> 24) & 0xff) / 255f;
        float endR = toLinear(((endInt >> 16) & 0xff) / 255f);
        float endG = toLinear(((endInt >> 8) & 0xff) / 255f);
        float endB = toLinear((endInt & 0xff) / 255f);

        float a = startA + fraction * (endA - startA);
        float r = toSrgb(startR + fraction * (endR - startR));
        float g = toSrgb(startG + fraction * (endG - startG));
        float b = toSrgb(startB + fraction * (endB - startB));
        // Example: at fraction 0.5 from 0xFF000000 to 0xFFFFFFFF, each channel mixes linear 0 and
        // 1 to 0.5, which encodes to about 0.735 and rounds to 188. The result is 0xFFBCBCBC,
        // while plain sRGB mixing would give 128 per channel.
        return Math.round(a * 255f) << 24 | Math.round(r * 255f) << 16 | Math.round(g * 255f) << 8 | Math.round(b * 255f);
    }

    private static float toLinear(float srgb) {
        // sRGB decoding: a linear segment up to 0.04045, and a 2.4 power curve above it.
        return srgb <= 0.04045f ? srgb / 12.92f : (float) Math.pow((srgb + 0.055f) / 1.055f, 2.4f);
    }

    private static float toSrgb(float linear) {
        return linear <= 0.0031308f ? linear * 12.92f : (float) (1.055f * Math.pow(linear, 1 / 2.4f) - 0.055f);
    }
}
