/*
 * Static helpers of the animation contents: resolveKeyPath collects a resolved copy of a key path
 * for a content that ends it, and the float helpers interpolate, clamp and wrap numbers.
 */
package app.core;

import android.graphics.PointF;

import java.util.List;

/** Small helpers of the animation contents: key path resolution and number interpolation. */
public final class KeyPathUtils {
    /** A scratch point shared by the shape interpolation; used from the drawing thread only. */
    public static final PointF currentPoint = new PointF();

    private KeyPathUtils() {
    }

    /**
     * When the key path fully resolves to the content at this depth, adds the path up to the
     * content, resolved to it, to the accumulator.
     */
    public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath, DependencyNode3 content) {
        // The partial path gets this content's name appended and is bound to the content, both on
        // copies, so the caller's partial path stays reusable for sibling contents.
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            KeyPath path = currentPartialKeyPath.addKey(content.getName());
            accumulator.add(path.resolve(content));
        }
    }

    /**
     * Fraction 0 gives start and 1 gives end; values outside [0, 1] extrapolate past them.
     */
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    public static int clamp(int value, int min, int max) {
        // When min exceeds max, the result is min.
        return Math.max(min, Math.min(max, value));
    }

    /** The floored remainder of value by modulus: always in [0, modulus) for a positive modulus. */
    public static float wrap(float value, float modulus) {
        // Example: wrap(-1, 360) is -1 - 360 * floor(-1/360) = -1 + 360 = 359.
        return value - modulus * (float) Math.floor(value / modulus);
    }
}
