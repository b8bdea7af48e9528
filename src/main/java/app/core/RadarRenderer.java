/*
 * Draws the axis labels around a radar chart, one for each entry index of the largest data set,
 * when the settings are enabled and visible; drawExtras draws nothing.
 */
package app.core;

import android.graphics.Canvas;

public class RadarRenderer extends ChartLabelRenderer {
    public RadarChart chart;

    public RadarRenderer(ZoomBounds zoomBounds, LegendSettings legendSettings, RadarChart chart) {
        super(zoomBounds, legendSettings, null);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        LegendSettings legendSettings = this.settings;
        if (!legendSettings.enabled || !legendSettings.visible) {
            return;
        }
        float extraOffset = legendSettings.extraOffset;
        // Every pooled vector obtained here is returned at the end; the early return above happens
        // before any are taken.
        Vector2 anchor = Vector2.obtain(0.5F, 0.25F);
        this.paint.setTypeface(legendSettings.typeface);
        this.paint.setTextSize(legendSettings.textSize);
        this.paint.setColor(legendSettings.textColor);
        float sliceAngle = this.chart.getSliceAngle();
        float factor = this.chart.getFactor();
        Vector2 centerOffsets = this.chart.getCenterOffsets();
        Vector2 point = Vector2.obtain(0.0F, 0.0F);
        for (int i = 0; i < this.chart.getData().getLargestDataSet().getEntryCount(); i++) {
            float index = i;
            String label = legendSettings.getFormatter().formatValue(index);
            // For example, rotation 270 and slice angle 72 place index 2 at (270 + 144) % 360 = 54
            // degrees.
            float angle = (this.chart.getRotationAngle() + index * sliceAngle) % 360.0F;
            float radius = this.chart.getYRange() * factor;
            // Labels sit half the form size beyond the outer radius, which is the Y range times
            // the chart factor.
            Utils.calcPointOnCircle(centerOffsets, legendSettings.formSize / 2.0F + radius, angle, point);
            drawLabel(canvas, label, point.posX, point.posY - legendSettings.formLineWidth / 2.0F, anchor, extraOffset);
        }
        // The center offsets are recycled too, so getCenterOffsets must hand out a pooled
        // instance.
        Vector2.POOL.recycle(centerOffsets);
        Vector2.POOL.recycle(point);
        Vector2.POOL.recycle(anchor);
    }

    @Override
    public void drawExtras(Canvas canvas) {}
}
