/*
 * A bar whose value is either given directly or, when stacked, the sum of its stack values.
 */
package app.core;

/** One bar of a bar chart: its x position and value, and the values of its stack when stacked. */
public class BarEntry extends BarPoint {
    /** The stacked values, bottom first; null for a plain bar. */
    public float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] yVals) {
        // y is the sum of the stack: {1, 2, 3} gives 6 and {2, -1} gives 1. A null array gives 0
        // and leaves the entry unstacked.
        super(x, sum(yVals));
        this.yVals = yVals;
    }

    private static float sum(float[] values) {
        float sum = 0f;
        if (values != null) {
            for (float v : values) {
                sum += v;
            }
        }
        return sum;
    }

    public boolean isStacked() {
        return yVals != null;
    }
}
