/*
 * Parallel arrays: positions[i] pairs with colors[i], so both arrays need the same length.
 */
package app.core;

/**
 * The stops of a gradient: each position from 0 to 1 with its color.
 */
public final class GradientColor {
    public final float[] positions;
    public final int[] colors;

    public GradientColor(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
