/*
 * Holds a radar chart's data, y axis and web styling, and works out the geometry drawing needs:
 * the angle between spokes from the largest data set, pixels per value unit from the view size and
 * y range, and the view center. getHighlightAt uses the same angles to turn a touch point back
 * into a spoke index.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * A radar (spider web) chart: each value sits on a spoke around the center, at a distance set by
 * its size within the y axis range; a web of lines joins the spokes.
 */
public class RadarChart extends RadialChart<RadarData> {
    /**
     * Null until set; the geometry methods fall back to 0 or 360 while data or yAxis is missing.
     */
    public RadarData data;
    public ChartAxisLabel yAxis;
    public float webLineWidth = 2.5f;
    public float webLineWidthInner = 1.5f;
    public int webColor = Color.rgb(122, 122, 122);
    public int webColorInner = Color.rgb(122, 122, 122);
    public int webAlpha = 150;
    public int skipWebLineCount;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarData getData() {
        return data;
    }

    public ChartAxisLabel getYAxis() {
        return yAxis;
    }

    /** The angle between two spokes: the full circle shared by the most values of a data set. */
    public float getSliceAngle() {
        RadarDataSet largest = data == null ? null : data.getMaxEntryCountSet();
        int count = largest == null ? 0 : largest.getEntryCount();
        // A largest set with 5 values gives 72 degrees; no data, or a largest set with no values,
        // gives 360, so the division never meets zero.
        return count == 0 ? 360f : 360f / count;
    }

    public float getYChartMin() {
        return yAxis == null ? 0f : yAxis.min;
    }

    public float getYRange() {
        return yAxis == null ? 0f : yAxis.range;
    }

    /** Pixels per unit of value: the chart's radius over the y range. */
    public float getFactor() {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float range = getYRange();
        // A 400 by 300 view has radius 150; with a y range of 50 the factor is 3 pixels per unit.
        // A zero range returns 0 rather than an infinite factor.
        return range == 0f ? 0f : radius / range;
    }

    public Vector2 getCenterOffsets() {
        return Vector2.obtain(getWidth() / 2f, getHeight() / 2f);
    }

    public float getWebLineWidth() {
        return webLineWidth;
    }

    public float getWebLineWidthInner() {
        return webLineWidthInner;
    }

    public int getWebColor() {
        return webColor;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    public int getWebAlpha() {
        return webAlpha;
    }

    public int getSkipWebLineCount() {
        return skipWebLineCount;
    }

    /** The value under a touch: the spoke nearest the touch's angle, on the first data set. */
    @Override
    public Highlight getHighlightAt(float x, float y) {
        if (data == null || data.getDataSetCount() == 0) {
            return null;
        }
        // Java's % keeps the sign, so 360 is added and % applied again: a touch angle of 10 with
        // rotation 270 gives -260, then 100.
        float angle = ((getAngleForPoint(x, y) - getRotationAngle()) % 360f + 360f) % 360f;
        float sliceAngle = getSliceAngle();
        // With 72-degree slices, 100 rounds to spoke 1, while 350 rounds to 5 and % 5 wraps it to
        // spoke 0.
        int index = Math.round(angle / sliceAngle) % Math.round(360f / sliceAngle);
        return new Highlight(index, 0f, x, y, 0, ChartAxisLabel.Side.LEFT);
    }
}
