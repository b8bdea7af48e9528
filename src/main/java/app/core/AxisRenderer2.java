/*
 * Renders a vertical value axis on an Android Canvas, using the axis settings, viewport handler
 * and transformer held by the base class. computeLabelSize measures the longest label and stores
 * padded and rotated sizes back on the axis settings. adjustAxisRange derives the visible value
 * range from the viewport edges. drawLabelsAround picks a label x position and anchor from the
 * axis's vertical alignment and hands them to drawLabels, which maps each entry value to a pixel y
 * and draws only labels inside the content area. drawSideBorders draws the axis line on the left
 * edge, the right edge or both, and drawGridLines draws each enabled limit line under its own
 * clip.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class AxisRenderer2 extends BaseXAxisRenderer
{
    /**
     * Reused for every limit line; drawGridLines resets it before the loop and after each line, so
     * segments never carry over from one line to the next.
     */
    public Path axisPath;
    public ValueFormatter valueFormatter;

    public AxisRenderer2(ZoomBounds viewPortHandler, LegendSettings xAxis, ViewportTransform trans, ValueFormatter valueFormatter) {
        super(viewPortHandler, xAxis, trans);
        this.axisPath = new Path();
        this.valueFormatter = valueFormatter;
    }

    @Override
    public void drawLabels(Canvas c, final float posFixed, final Vector2 anchor) {
        // The rotation angle passed to every drawLabel call is read from extraOffset.
        final float labelRotationAngleDegrees = axis.extraOffset;
        final boolean centeringEnabled = axis.isDrawable();
        final int labelCount = axis.labelCount;
        // The array holds interleaved x,y pairs, so labelCount labels need twice as many floats,
        // and only the odd (y) slots are filled; for example, labelCount 3 gives 6 floats with
        // values at indexes 1, 3 and 5.
        final float[] positions = new float[labelCount * 2];
        for (int j = 0; j < positions.length; j += 2) {
            if (centeringEnabled) {
                positions[j + 1] = axis.centeredEntries[j / 2];
            }
            else {
                positions[j + 1] = axis.entries[j / 2];
            }
        }
        // mapPoints converts the value-space y of each pair into a pixel y in place, overwriting
        // the values just stored.
        transformer.mapPoints(positions);
        for (int j = 0; j < positions.length; j += 2) {
            final float posTransformed = positions[j + 1];
            // Labels whose pixel y falls outside the content area are skipped. The label text is
            // always formatted from entries, even when the positions came from centeredEntries.
            if (viewPortHandler.isInsideVertically(posTransformed)) {
                final String text = axis.getFormatter().format(axis.entries[j / 2]);
                drawLabel(c, text, posFixed, posTransformed, anchor, labelRotationAngleDegrees);
            }
        }
    }

    @Override
    public void drawGridLines(final Canvas c) {
        final List<PreferenceCategoryBase> limitLines = axis.limitLines;
        // A null or empty limit-line list returns before the point buffer or path is touched.
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }
        final float[] position = this.pointBuffer;
        // Both coordinates of the shared point buffer are zeroed before it is reused for mapping.
        position[1] = (position[0] = 0.0f);
        final Path limitLinePath = this.axisPath;
        limitLinePath.reset();
        for (int i = 0; i < limitLines.size(); ++i) {
            final PreferenceCategoryBase l = limitLines.get(i);
            if (l.enabled) {
                // Each line saves the canvas, clips to the content rect and restores to the saved
                // count, so the clip does not leak into later drawing.
                final int clipRestoreCount = c.save();
                limitLineClipRect.set(viewPortHandler.contentRect);
                limitLineClipRect.inset(0.0f, -0.0f);
                c.clipRect(limitLineClipRect);
                limitLinePaint.setStyle(Paint.Style.STROKE);
                limitLinePaint.setColor(0);
                limitLinePaint.setStrokeWidth(0.0f);
                limitLinePaint.setPathEffect(null);
                position[1] = 0.0f;
                // Maps a y of 0 to pixels. The line then spans the full content width at that
                // pixel y, and the path is reset after drawing so the next line starts empty.
                transformer.mapPoints(position);
                limitLinePath.moveTo(viewPortHandler.contentRect.left, position[1]);
                limitLinePath.lineTo(viewPortHandler.contentRect.right, position[1]);
                c.drawPath(limitLinePath, limitLinePaint);
                limitLinePath.reset();
                c.restoreToCount(clipRestoreCount);
            }
        }
    }

    @Override
    public void adjustAxisRange(final float min, final float max, final boolean inverted) {
        float newMin = min;
        float newMax = max;
        // The range is replaced only when the content is wider than 10 px and the y zoom check
        // fails. In that case min and max become the data values at the bottom and top edges of
        // the content rect, and these are swapped when inverted. Otherwise min and max pass
        // through unchanged.
        if (viewPortHandler.getContentWidth() > 10.0f && !viewPortHandler.isYZoomValid()) {
            final ViewportTransform trans = this.transformer;
            final PooledPoint p1 = trans.newDataPoint(viewPortHandler.contentRect.left, viewPortHandler.contentRect.bottom);
            final PooledPoint p2 = trans.newDataPoint(viewPortHandler.contentRect.left, viewPortHandler.contentRect.top);
            if (inverted) {
                newMin = (float)p2.y;
                newMax = (float)p1.y;
            }
            else {
                newMin = (float)p1.y;
                newMax = (float)p2.y;
            }
            // Both points go back to the pool once their y values have been copied, so they must
            // not be read after this.
            PooledPoint.POOL.recycle(p1);
            PooledPoint.POOL.recycle(p2);
        }
        this.applyRange(newMin, newMax);
    }

    @Override
    public RectF getClipRect() {
        this.gridClipRect.set(viewPortHandler.contentRect);
        // A negative inset grows the content rect by the grid line width above and below, so
        // strokes on the top or bottom edge are not clipped.
        this.gridClipRect.inset(0.0f, -this.baseAxis.gridLineWidth);
        return this.gridClipRect;
    }

    @Override
    public void computeLabelSize() {
        this.labelPaint.setTypeface(this.axis.typeface);
        this.labelPaint.setTextSize(this.axis.textSize);
        final String longest = this.axis.getLongestLabel();
        final Vec2 labelSize = Utils.calcTextSize(this.labelPaint, longest);
        // The measured text width is padded by 3.5 times labelOffset and then truncated to an int.
        // For example, a width of 40.6 with labelOffset 5 gives 58.1, which becomes 58.
        final float labelWidth = (float)(int)(labelSize.x + this.axis.labelOffset * 3.5f);
        final float labelHeight = labelSize.y;
        final Vec2 rotatedSize = Utils.calcRotatedSize(labelSize.x, labelHeight, this.axis.extraOffset);
        // yOffset takes the rounded padded width and xOffset the rounded height. formSize and
        // formLineWidth take the size after rotation by extraOffset, with formSize padded the same
        // way as the width.
        this.axis.yOffset = Math.round(labelWidth);
        this.axis.xOffset = Math.round(labelHeight);
        final LegendSettings axis = this.axis;
        axis.formSize = (int)(rotatedSize.x + axis.labelOffset * 3.5f);
        axis.formLineWidth = Math.round(rotatedSize.y);
        Vec2.pool.recycle(rotatedSize);
    }

    @Override
    public void drawLabelsAround(final Canvas c) {
        final LegendSettings legend = this.axis;
        // Nothing is drawn unless the axis is enabled and label drawing is on.
        if (!legend.enabled || !legend.drawLabels) {
            return;
        }
        final float xoffset = this.axis.labelOffset;
        this.labelPaint.setTypeface(this.axis.typeface);
        this.labelPaint.setTextSize(this.axis.textSize);
        this.labelPaint.setColor(this.axis.textColor);
        // The anchor comes from the Vector2 pool, and its vertical part is always 0.5. TOP places
        // labels outside the right edge with posX 0, TOP_INSIDE inside the right edge with posX 1,
        // BOTTOM outside the left edge with posX 1, and BOTTOM_INSIDE inside the left edge with
        // posX 1.
        final Vector2 labelRotationPoint = Vector2.obtain(0.0f, 0.0f);
        final LegendSettings.VerticalAlignment position = this.axis.verticalAlignment;
        if (position == LegendSettings.VerticalAlignment.TOP) {
            labelRotationPoint.posX = 0.0f;
            labelRotationPoint.posY = 0.5f;
            this.drawLabels(c, viewPortHandler.contentRect.right + xoffset, labelRotationPoint);
        }
        else if (position == LegendSettings.VerticalAlignment.TOP_INSIDE) {
            labelRotationPoint.posX = 1.0f;
            labelRotationPoint.posY = 0.5f;
            this.drawLabels(c, viewPortHandler.contentRect.right - xoffset, labelRotationPoint);
        }
        else if (position == LegendSettings.VerticalAlignment.BOTTOM) {
            labelRotationPoint.posX = 1.0f;
            labelRotationPoint.posY = 0.5f;
            this.drawLabels(c, viewPortHandler.contentRect.left - xoffset, labelRotationPoint);
        }
        else if (position == LegendSettings.VerticalAlignment.BOTTOM_INSIDE) {
            labelRotationPoint.posX = 1.0f;
            labelRotationPoint.posY = 0.5f;
            this.drawLabels(c, viewPortHandler.contentRect.left + xoffset, labelRotationPoint);
        }
        else {
            labelRotationPoint.posX = 0.0f;
            labelRotationPoint.posY = 0.5f;
            this.drawLabels(c, viewPortHandler.contentRect.right + xoffset, labelRotationPoint);
            labelRotationPoint.posX = 1.0f;
            labelRotationPoint.posY = 0.5f;
            this.drawLabels(c, viewPortHandler.contentRect.left - xoffset, labelRotationPoint);
        }
        // The pooled anchor is returned only after every drawLabels call has finished with it.
        Vector2.POOL.recycle(labelRotationPoint);
    }

    @Override
    public void drawAxisLine(final Canvas c, final float x, final float y, final Path outputPath) {
        // Draws a horizontal line across the content width at y with gridPaint, ignoring x. The
        // path is reset afterwards so the caller can pass it again.
        outputPath.moveTo(viewPortHandler.contentRect.right, y);
        outputPath.lineTo(viewPortHandler.contentRect.left, y);
        c.drawPath(outputPath, this.gridPaint);
        outputPath.reset();
    }

    @Override
    public void drawSideBorders(final Canvas c) {
        final LegendSettings.VerticalAlignment a = LegendSettings.VerticalAlignment.BOTH_SIDED;
        if (this.axis.drawAxisLine && this.axis.enabled) {
            this.axisLinePaint.setColor(this.axis.axisLineColor);
            this.axisLinePaint.setStrokeWidth(this.axis.axisLineWidth);
            final LegendSettings.VerticalAlignment position = this.axis.verticalAlignment;
            // BOTH_SIDED passes this check and the next one, so both edges get a line. The TOP
            // variants draw only the right edge, and the BOTTOM variants draw only the left edge.
            if (position == LegendSettings.VerticalAlignment.TOP || position == LegendSettings.VerticalAlignment.TOP_INSIDE || position == a) {
                c.drawLine(viewPortHandler.contentRect.right, viewPortHandler.contentRect.top, viewPortHandler.contentRect.right, viewPortHandler.contentRect.bottom, this.axisLinePaint);
            }
            if (position == LegendSettings.VerticalAlignment.BOTTOM || position == LegendSettings.VerticalAlignment.BOTTOM_INSIDE || position == a) {
                c.drawLine(viewPortHandler.contentRect.left, viewPortHandler.contentRect.top, viewPortHandler.contentRect.left, viewPortHandler.contentRect.bottom, this.axisLinePaint);
            }
        }
    }
}
