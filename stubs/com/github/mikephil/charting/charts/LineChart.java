// Stand-in for com.github.mikephil.charting.charts.LineChart: draws each data set of its data as a polyline
// over the visible x range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import app.core.CaptionElement;
import app.core.ChartAxisLabel;
import app.core.ChartItem;

public class LineChart extends Chart {
    private final ChartAxisLabel xAxis = new ChartAxisLabel(ChartAxisLabel.Side.LEFT);
    private final ChartAxisLabel axisLeft = new ChartAxisLabel(ChartAxisLabel.Side.LEFT);
    private final ChartAxisLabel axisRight = new ChartAxisLabel(ChartAxisLabel.Side.RIGHT);
    private float visibleXRange = Float.MAX_VALUE;
    private float viewX;

    public LineChart(Context context) {
        super(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here: no grid, axes, legend or description are drawn, unlike MPAndroidChart, which
     * renders them around the lines.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public ChartAxisLabel getXAxis() {
        return xAxis;
    }

    public ChartAxisLabel getAxisLeft() {
        return axisLeft;
    }

    public ChartAxisLabel getAxisRight() {
        return axisRight;
    }

    /**
     * Here the range fixes the shown window to viewX through viewX plus range, unlike
     * MPAndroidChart, where it only caps how far the user can zoom out.
     */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
        invalidate();
    }

    /** Shows the x range starting at the given x value. */
    public void moveViewToX(float x) {
        viewX = x;
        invalidate();
    }

    @Override
    void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        float maxX = viewX;
        float minY = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (Object set : data.dataSets) {
            ChartItem series = (ChartItem) set;
            for (int i = 0; i < series.getElementCount(); i++) {
                CaptionElement e = series.getElement(i);
                if (e.x >= viewX && e.x <= viewX + visibleXRange) {
                    maxX = Math.max(maxX, e.x);
                    minY = Math.min(minY, e.y);
                    maxY = Math.max(maxY, e.y);
                }
            }
        }
        if (minY > maxY) {
            return;
        }
        float spanX = Math.max(maxX - viewX, 1f);
        float spanY = Math.max(maxY - Math.min(minY, 0f), 1f);
        float baseY = Math.min(minY, 0f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        for (Object set : data.dataSets) {
            ChartItem series = (ChartItem) set;
            paint.setColor(((ChartItem) set).getColor());
            Path path = new Path();
            boolean first = true;
            for (int i = 0; i < series.getElementCount(); i++) {
                CaptionElement e = series.getElement(i);
                if (e.x < viewX || e.x > viewX + visibleXRange) {
                    continue;
                }
                float px = left + (e.x - viewX) / spanX * (right - left);
                float py = bottom - (e.y - baseY) / spanY * (bottom - top);
                if (first) {
                    path.moveTo(px, py);
                    first = false;
                } else {
                    path.lineTo(px, py);
                }
            }
            canvas.drawPath(path, paint);
        }
    }
}
