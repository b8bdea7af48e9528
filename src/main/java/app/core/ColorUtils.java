/*
 * Pure int helpers with no state.
 */
package app.core;

/** Small color and range helpers of the drawing code. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The color with its alpha replaced by the given one (0-255). */
    public static int withAlpha(int color, int alpha) {
        // Example: withAlpha(0xFF336699, 0x80) gives 0x80336699; an alpha above 255 keeps only its
        // low byte.
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
