/*
 * Renders a vertical axis onto an Android Canvas by mapping the axis entry values through the
 * transformer into pixel y positions. computePoints fills a reused buffer that drawSeries turns
 * into horizontal grid lines and that drawAxisLabels uses as label anchors. Steps that change the
 * clip wrap that change in save and restoreToCount, so no clip carries over into later drawing.
 * The scratch Path, RectF and array fields are reset or overwritten before each use and are shared
 * between calls.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

/**
 * Draws a vertical chart axis: grid lines, limit lines, labels, axis line
 * and zero line.
 */
public class AxisRenderer3 extends BaseAxisRenderer {
    public ChartAxisLabel axis;

    public Paint axisPaint;

    public Path seriesPath = new Path();
    public RectF plotBoundsTmp = new RectF();
    public float[] pointBuffer = new float[2];

    public Path baselinePath = new Path();
    public RectF clipRectTmp = new RectF();

    public Path gridPath = new Path();
    public float[] gridPoint = new float[2];
    public RectF gridClipRect = new RectF();

    public AxisRenderer3(
            ZoomBounds zoomBounds,
            ChartAxisLabel axis,
            ViewportTransform trans) {
        super(zoomBounds, trans, axis);
        this.axis = axis;

        // Paints are set up only when zoomBounds is present; otherwise axisPaint stays null, and
        // drawBaseline relies on it.
        if (this.zoomBounds != null) {
            fillPaint.setColor(Color.BLACK);
            fillPaint.setTextSize(Utils.convertDpToPixel(10f));

            axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            axisPaint.setColor(Color.GRAY);
            axisPaint.setStrokeWidth(1f);
            axisPaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * Grid lines are drawn inside the clip from getPlotBounds, and the zero line is added only for
     * a rotated axis.
     */
    public void drawSeries(Canvas c) {
        if (!axis.visible)
            return;

        if (axis.drawGridLines) {
            int saveId = c.save();
            c.clipRect(getPlotBounds());

            float[] points = computePoints();

            gridPaint.setColor(axis.gridColor);
            gridPaint.setStrokeWidth(axis.gridLineWidth);
            gridPaint.setPathEffect(axis.gridDashEffect);

            Path seriesPath = this.seriesPath;
            seriesPath.reset();

            // Each pair in points stands for one label; the path is reset after each draw so every
            // drawPath call strokes a single line, not every line built so far.
            for (int i = 0; i < points.length; i += 2) {
                Path p = buildHorizontalPath(seriesPath, i, points);
                c.drawPath(p, gridPaint);
                p.reset();
            }

            c.restoreToCount(saveId);
        }

        if (axis.rotated) {
            // draw zero line
            drawBaseline(c);
        }
    }

    public float[] computePoints() {
        // The buffer is reallocated only when labelCount changes, e.g. labelCount 3 needs 6
        // floats; otherwise the previous array is reused.
        if (pointBuffer.length != axis.labelCount * 2) {
            pointBuffer = new float[axis.labelCount * 2];
        }

        float[] points = pointBuffer;

        // Only the odd (y) slots receive entry values, e.g. entries 0 to 2 land at indices 1, 3
        // and 5; callers read only those slots after mapping.
        for (int i = 0; i < points.length; i += 2) {
            points[i + 1] = axis.entries[i / 2];
        }

        // mapPoints converts the values in place, so the returned array is the shared buffer and
        // the next call overwrites it.
        transformer.mapPoints(points);

        return points;
    }

    public void drawGridLines(Canvas c) {
        List<PreferenceCategoryBase> limitLines = axis.limitLines;
        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] position = gridPoint;
        position[0] = 0;
        position[1] = 0;

        Path gridLinePath = gridPath;
        gridLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {
            PreferenceCategoryBase line = limitLines.get(i);

            // A disabled line is skipped before any save, so it leaves the canvas untouched.
            if (!line.enabled)
                continue;

            int clipRestoreCount = c.save();
            gridClipRect.set(zoomBounds.contentRect);
            gridClipRect.inset(0, - 0);
            c.clipRect(gridClipRect);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(0);
            limitLinePaint.setStrokeWidth(0);
            limitLinePaint.setPathEffect(null);

            position[1] = 0;

            transformer.mapPoints(position);

            gridLinePath.moveTo(zoomBounds.contentRect.left, position[1]);
            gridLinePath.lineTo(zoomBounds.contentRect.right, position[1]);

            c.drawPath(gridLinePath, limitLinePaint);
            gridLinePath.reset();

            c.restoreToCount(clipRestoreCount);
        }
    }

    /**
     * Appends one horizontal segment across the content width at the mapped y of the pair starting
     * at index, and returns the same path, so the caller must reset it.
     */
    public Path buildHorizontalPath(Path trackPath, int index, float[] points) {
        float y = points[index + 1];

        trackPath.moveTo(zoomBounds.contentRect.left, y);
        trackPath.lineTo(zoomBounds.contentRect.right, y);

        return trackPath;
    }

    public void drawLabels(Canvas c, float pos, float[] anchors, float offset) {
        // drawAxisLabels returns early unless drawLabels is true, so from is 0 on that path; to
        // drops the last label when axis.enabled is false, e.g. labelCount 5 then draws indices 0
        // to 3.
        int from = axis.drawLabels ? 0 : 1;
        int to = axis.enabled
                ? axis.labelCount
                : axis.labelCount - 1;

        for (int i = from; i < to; i++) {

            String text = axis.formatLabel(i);

            c.drawText(text, pos, anchors[i * 2 + 1] + offset, fillPaint);
        }
    }

    public void drawAxisLabels(Canvas c) {
        if (!axis.visible || !axis.drawLabels)
            return;

        float[] anchor = computePoints();

        fillPaint.setTypeface(axis.labelTypeface);
        fillPaint.setTextSize(axis.labelTextSize);
        fillPaint.setColor(axis.labelColor);

        float labelOffset = axis.labelOffset;
        final float halfTextHeight = Utils.getTextHeight(fillPaint, "") / 2.5f;
        // The offset is a fraction of the measured text height plus labelSpacing; each label's
        // baseline is moved down from its mapped y by this amount.
        float vOffset = halfTextHeight + axis.labelSpacing;

        float xPos;

        // Example: a LEFT axis OUTSIDE_CHART right-aligns its text so it ends labelOffset pixels
        // left of the content rectangle; inside the chart it is left-aligned, starting labelOffset
        // pixels in.
        if (axis.side == ChartAxisLabel.Side.LEFT) {
            if (axis.position == ChartAxisLabel.Placement.OUTSIDE_CHART) {
                fillPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = zoomBounds.contentRect.left - labelOffset;

            } else {
                fillPaint.setTextAlign(Paint.Align.LEFT);
                xPos = zoomBounds.contentRect.left + labelOffset;
            }

        } else {
            if (axis.position == ChartAxisLabel.Placement.OUTSIDE_CHART) {
                fillPaint.setTextAlign(Paint.Align.LEFT);
                xPos = zoomBounds.contentRect.right + labelOffset;

            } else {
                fillPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = zoomBounds.contentRect.right - labelOffset;
            }
        }

        drawLabels(c, xPos, anchor, vOffset);
    }

    public void drawBaseline(Canvas c) {
        int clipRestoreCount = c.save();

        clipRectTmp.set(zoomBounds.contentRect);
        // A negative inset grows the clip vertically by lineWidth, so a line on the top or bottom
        // edge is not clipped away.
        clipRectTmp.inset(0, -axis.lineWidth);
        c.clipRect(clipRectTmp);

        // The y of the point returned for (0, 0) sets where the line runs; its x is not used.
        PooledPoint p = transformer.toDataPoint(0, 0);

        axisPaint.setColor(axis.gridColor);
        axisPaint.setStrokeWidth(axis.lineWidth);

        Path trackPath = baselinePath;
        trackPath.reset();

        trackPath.moveTo(zoomBounds.contentRect.left, (float) p.y);
        trackPath.lineTo(zoomBounds.contentRect.right, (float) p.y);

        c.drawPath(trackPath, axisPaint);

        c.restoreToCount(clipRestoreCount);
    }

    public void drawAxisLine(Canvas c) {
        if (!axis.visible || !axis.drawAxisLine)
            return;

        axisLinePaint.setColor(axis.axisLineColor);
        axisLinePaint.setStrokeWidth(axis.axisLineWidth);

        // The axis line runs the full height of the content rectangle along its left or right
        // edge, matching the axis side.
        if (axis.side == ChartAxisLabel.Side.LEFT) {
            c.drawLine(zoomBounds.contentRect.left, zoomBounds.contentRect.top,
                    zoomBounds.contentRect.left, zoomBounds.contentRect.bottom, axisLinePaint);
        } else {
            c.drawLine(zoomBounds.contentRect.right, zoomBounds.contentRect.top,
                    zoomBounds.contentRect.right, zoomBounds.contentRect.bottom,
                    axisLinePaint);
        }
    }

    public RectF getPlotBounds() {
        plotBoundsTmp.set(zoomBounds.contentRect);
        // The clip is grown vertically by gridLineWidth so grid lines at the edges stay whole; the
        // returned RectF is the shared plotBoundsTmp and is valid only until the next call.
        plotBoundsTmp.inset(0f, -axis.gridLineWidth);
        return plotBoundsTmp;
    }
}
