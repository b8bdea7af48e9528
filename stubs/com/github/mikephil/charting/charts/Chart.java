// Stand-in for com.github.mikephil.charting.charts.Chart: a view that keeps its data (series of the chart model
// in app.core) and its description, legend and offsets, and draws the data plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import app.core.ChartLabel;
import app.core.LegendSettings;
import app.core.SeriesList;

public abstract class Chart extends View {
    SeriesList data;
    ChartLabel description = new ChartLabel();
    final LegendSettings legend = new LegendSettings();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float extraLeft, extraTop, extraRight, extraBottom;

    Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(SeriesList data) {
        this.data = data;
        invalidate();
    }

    public SeriesList getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public ChartLabel getDescription() {
        return description;
    }

    public void setDescription(ChartLabel description) {
        this.description = description;
    }

    public LegendSettings getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        // Only clickability changes here; in MPAndroidChart this flag gates gestures such as
        // highlighting and dragging.
        setClickable(enabled);
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
    }

    public void setExtraTopOffset(float offset) {
        extraTop = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + extraLeft;
        float top = getPaddingTop() + extraTop;
        float right = getWidth() - getPaddingRight() - extraRight;
        float bottom = getHeight() - getPaddingBottom() - extraBottom;
        // With no data nothing is drawn, unlike MPAndroidChart, which shows its no-data text;
        // offsets that leave no room also skip drawing.
        if (data != null && right > left && bottom > top) {
            drawData(canvas, left, top, right, bottom);
        }
    }

    abstract void drawData(Canvas canvas, float left, float top, float right, float bottom);
}
