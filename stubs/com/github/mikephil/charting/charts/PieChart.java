// Stand-in for com.github.mikephil.charting.charts.PieChart: draws the first data set of its data as slices
// (a slice's size is its element's y value), a hole and the center text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import app.core.Caption;
import app.core.ChartItem;
import app.core.Marker6;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChart extends Chart {
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private boolean usePercentValues;
    private boolean drawCenterText = true;
    private float minAngleForSlices;
    private int holeColor = 0xffffffff;
    private CharSequence centerText = "";
    private int centerTextColor = 0xff000000;
    private float centerTextSize = 12f;

    public PieChart(Context context) {
        super(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /** The plain drawing below uses no renderer. */
    public void setRenderer(Object renderer) {
    }

    /** Slices are not selectable here. */
    public void setOnChartValueSelectedListener(Marker6 listener) {
    }

    /**
     * Stored but never read when drawing, unlike MPAndroidChart, which shows each value as its
     * percentage of the total.
     */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** Slices get no labels here. */
    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setMinAngleForSlices(float minAngle) {
        minAngleForSlices = minAngle;
    }

    public void setEntryLabelColor(int color) {
    }

    public void setEntryLabelTextSize(float size) {
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
    }

    @Override
    void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        float size = Math.min(right - left, bottom - top);
        float cx = (left + right) / 2;
        float cy = (top + bottom) / 2;
        RectF oval = new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        if (!data.dataSets.isEmpty()) {
            Caption series = (Caption) data.dataSets.get(0);
            float total = 0;
            for (int i = 0; i < series.getElementCount(); i++) {
                total += series.getElement(i).y;
            }
            float start = 270;
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; total > 0 && i < series.getElementCount(); i++) {
                // Small slices are only enlarged here, so the sweeps can sum past 360 and the last
                // slice overlaps the first: y values 99 and 1 with a minimum of 10 give 356.4 and
                // 10, 366.4 degrees in all. MPAndroidChart instead shrinks the larger slices so
                // the total stays 360.
                float sweep = Math.max(series.getElement(i).y / total * 360, minAngleForSlices);
                paint.setColor(((ChartItem) series).getColorAt(i));
                canvas.drawArc(oval, start, sweep, true, paint);
                start += sweep;
            }
        }
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, size / 4, paint);
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(centerTextSize * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy + paint.getTextSize() / 3, paint);
        }
    }
}
