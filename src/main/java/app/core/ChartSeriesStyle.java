/*
 * Mutable holder for one chart series' name, point shape, width, height, dash effect and color.
 * The no-argument constructor keeps the field defaults and the other constructor sets every field.
 */
package app.core;

import android.graphics.DashPathEffect;

public class ChartSeriesStyle {
    public String name;
    public ChartStyle.PointShape style = ChartStyle.PointShape.DEFAULT;
    /**
     * NaN compares unequal to every value, itself included, so it can only be detected with
     * Float.isNaN.
     */
    public float width = Float.NaN;
    public float height = Float.NaN;
    public DashPathEffect pathEffect = null;
    public int color = 1122867;

    public ChartSeriesStyle() {
    }

    public ChartSeriesStyle(String name, ChartStyle.PointShape style, float width, float height, DashPathEffect pathEffect, int color) {
        this.name = name;
        this.style = style;
        this.width = width;
        this.height = height;
        this.pathEffect = pathEffect;
        this.color = color;
    }

}
