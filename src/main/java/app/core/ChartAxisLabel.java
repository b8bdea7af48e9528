/*
 * Axis settings for one side of a chart, plus two calculations: the pixel width the labels need,
 * and the padded value range the axis shows. The width is clamped between dp limits, and the range
 * is widened by percentages of the data span.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public class ChartAxisLabel extends AxisBase {

    public boolean drawLabels = true;

    public boolean enabled = true;

    public boolean centered = false;

    public boolean rotated = false;

    public int gridColor = Color.GRAY;

    public float lineWidth = 1f;

    public float stepSize = 10f;

    public float padding = 10f;

    public Side side;

    public Placement position = Placement.OUTSIDE_CHART;

    public float minimum = 0f;

    public float maximum = Float.POSITIVE_INFINITY;

    /** Whether the axis is drawn at all. */
    public boolean visible = true;
    public Typeface labelTypeface;
    public float labelTextSize = 10f;
    public int labelColor = Color.BLACK;
    /** The label's offset across the axis, and along it. */
    public float labelSpacing = 5f;
    public float textOffset = 5f;

    public ChartAxisLabel(Side side) {
        this.side = side;
        yOffset = 0.0f;
    }

    /**
     * The width is the longest label's text width plus labelOffset on both sides, measured at the
     * inherited textSize.
     */
    public float measureWidth(Paint paint) {

        paint.setTextSize(textSize);

        final float label = Utils.getTextWidth(paint, getLongestLabel()) + (labelOffset * 2.f);

        float min = minimum, max = maximum;

        // Positive limits are converted from dp to pixels; an infinite maximum is left as is, so
        // it never caps the width.
        if (min > 0)
            min = Utils.convertDpToPixel(min);

        if (max > 0 && max != Float.POSITIVE_INFINITY)
            max = Utils.convertDpToPixel(max);

        // The upper bound is applied first, so the lower bound wins when both conflict.
        return Math.max(min, Math.min(label, max > 0 ? max : label));
    }

    @Override
    public void updateRange(float outsideChartMin, float outsideChartMax) {

        // A zero span is widened by one on each side, so 5..5 becomes 4..6 and the percentage
        // padding below is not zero.
        if (Math.abs(outsideChartMax - outsideChartMin) == 0f) {
            outsideChartMax += 1f;
            outsideChartMin -= 1f;
        }

        final float scale = Math.abs(outsideChartMax - outsideChartMin);

        min = minFixed ? min : outsideChartMin - (scale / 100.f) * padding;
        // Bounds that are not fixed get padding as percentages of the span: with 4..6, padding 10
        // and stepSize 10, min is 3.8, max is 6.2 and range is 2.4.
        max = maxFixed ? max : outsideChartMax + (scale / 100.f) * stepSize;
        range = Math.abs(min - max);
    }

    public boolean isOutsideChart() {
        return enabled && forceLabels && position == Placement.OUTSIDE_CHART;
    }

    public enum Placement {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public enum Side {
        LEFT, RIGHT
    }
}
