/*
 * Draws an axis that runs along the top or bottom edge of the chart's content rectangle, using
 * paints and buffers inherited from AxisRenderer3. computePoints maps each axis entry value to a
 * screen x coordinate through the transformer. drawAxisLabels passes those positions to
 * drawLabels, and buildHorizontalPath turns one position into a vertical line spanning the content
 * rectangle. computeAxisLine can replace the requested range with the data values at the content
 * rectangle's left and right edges before calling computeAxisValues. The Path and float[] fields
 * are reused across draw calls, so the methods that use them reset or overwrite them first.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class AxisRenderer4 extends AxisRenderer3 {
    /**
     * Reused by drawBaseline, which resets it before each draw.
     */
    public Path axisLinePath = new Path();
    /**
     * Reused by drawGridLines and reset after each limit line is drawn.
     */
    public Path tickPath = new Path();
    /**
     * Holds one segment as x0, y0, x1, y1 for drawGridLines.
     */
    public float[] segmentBuffer = new float[4];

    public AxisRenderer4(ZoomBounds zoomBounds, ChartAxisLabel config, ViewportTransform transformer) {
        super(zoomBounds, config, transformer);
        this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public float[] computePoints() {
        // The buffer is reallocated only when the label count changes, so its length stays at
        // twice labelCount (for example, 5 labels give 10 floats).
        if (this.pointBuffer.length != this.axis.labelCount * 2) {
            this.pointBuffer = new float[(this.axis.labelCount * 2)];
        }
        float[] positions = this.pointBuffer;
        for (int i = 0; i < positions.length; i += 2) {
            // Each entry fills only the x slot of its pair; drawLabels reads only the mapped x
            // values at even indices.
            positions[i] = this.axis.entries[i / 2];
        }
        // Maps the pairs in place from data values to pixel coordinates.
        this.transformer.mapPoints(positions);
        return positions;
    }

    @Override
    public void drawGridLines(Canvas c) {
        List<PreferenceCategoryBase> lineLimits = this.axis.limitLines;
        // Nothing is drawn when the list is null or empty.
        if (lineLimits != null && lineLimits.size() > 0) {
            float[] buffer = this.segmentBuffer;
            buffer[0] = 0.0f;
            buffer[1] = 0.0f;
            buffer[2] = 0.0f;
            buffer[3] = 0.0f;
            Path tickLinePath = this.tickPath;
            tickLinePath.reset();
            for (int i = 0; i < lineLimits.size(); i++) {
                PreferenceCategoryBase lineLimit = lineLimits.get(i);
                if (lineLimit.enabled) {
                    int clipSave = c.save();
                    // The clip is saved and set for each enabled limit line and restored at the
                    // end of that iteration, so the clips never stack.
                    this.gridClipRect.set(this.zoomBounds.contentRect);
                    this.gridClipRect.inset(-0.0f, 0.0f);
                    c.clipRect(this.gridClipRect);
                    float[] positions = this.segmentBuffer;
                    positions[0] = 0.0f;
                    positions[2] = 0.0f;
                    // Both x slots are set to data value 0 before mapping, so every line sits at
                    // the screen x of zero; the y slots are then overwritten with the content top
                    // and bottom, giving a vertical line.
                    this.transformer.mapPoints(positions);
                    this.segmentBuffer[1] = this.zoomBounds.contentRect.top;
                    this.segmentBuffer[3] = this.zoomBounds.contentRect.bottom;
                    tickLinePath.moveTo(this.segmentBuffer[0], this.segmentBuffer[1]);
                    tickLinePath.lineTo(this.segmentBuffer[2], this.segmentBuffer[3]);
                    this.limitLinePaint.setStyle(Paint.Style.STROKE);
                    this.limitLinePaint.setColor(0);
                    this.limitLinePaint.setPathEffect(null);
                    this.limitLinePaint.setStrokeWidth(0.0f);
                    c.drawPath(tickLinePath, this.limitLinePaint);
                    // Resetting here keeps the next limit line from redrawing this segment.
                    tickLinePath.reset();
                    c.restoreToCount(clipSave);
                }
            }
        }
    }

    @Override
    public void computeAxisLine(float min, float max, boolean reverse) {
        // The range is replaced only when the content area is taller than 10 px and isXZoomValid
        // is false; otherwise the given min and max pass through unchanged.
        if (this.zoomBounds.contentRect.height() > 10.0f && !this.zoomBounds.isXZoomValid()) {
            PooledPoint p1 = this.transformer.newDataPoint(this.zoomBounds.contentRect.left, this.zoomBounds.contentRect.top);
            PooledPoint p2 = this.transformer.newDataPoint(this.zoomBounds.contentRect.right, this.zoomBounds.contentRect.top);
            // When reversed, the right edge's value becomes min and the left edge's value becomes
            // max.
            if (!reverse) {
                min = (float) p1.x;
                max = (float) p2.x;
            } else {
                min = (float) p2.x;
                max = (float) p1.x;
            }
            // The pooled points are returned once their x values have been read.
            PooledPoint.POOL.recycle(p1);
            PooledPoint.POOL.recycle(p2);
        }
        computeAxisValues(min, max);
    }

    @Override
    public Path buildHorizontalPath(Path outputPath, int pointIndex, float[] positions) {
        // pointIndex indexes positions directly, so it must point at an x slot.
        outputPath.moveTo(positions[pointIndex], this.zoomBounds.contentRect.top);
        outputPath.lineTo(positions[pointIndex], this.zoomBounds.contentRect.bottom);
        return outputPath;
    }

    @Override
    public void drawLabels(Canvas c, float offset, float[] positions, float padding) {
        this.fillPaint.setTypeface(this.axis.typeface);
        this.fillPaint.setTextSize(this.axis.textSize);
        this.fillPaint.setColor(this.axis.textColor);
        // The first label is skipped when drawLabels is off, and the last when the axis is
        // disabled; for example, with labelCount 5, drawLabels on and enabled off, labels 0 to 3
        // are drawn.
        int from = !this.axis.drawLabels ? 1 : 0;
        int to = this.axis.enabled ? this.axis.labelCount : this.axis.labelCount - 1;
        int i = from;
        while (i < to) {
            // Label i uses the x at index i * 2, and its baseline is raised by padding above the
            // given offset.
            c.drawText(this.axis.formatLabel(i), positions[i * 2], offset - padding, this.fillPaint);
            i++;
        }
    }

    @Override
    public void drawAxisLabels(Canvas c) {
        // Nothing is drawn unless the axis is both visible and set to draw labels.
        if (!this.axis.visible || !this.axis.drawLabels) {
            return;
        }
        float[] positions = computePoints();
        this.fillPaint.setTypeface(this.axis.typeface);
        this.fillPaint.setTextSize(this.axis.textSize);
        this.fillPaint.setColor(this.axis.textColor);
        // Center alignment puts each label's middle on its mapped x.
        this.fillPaint.setTextAlign(Paint.Align.CENTER);
        float margin = Utils.convertDpToPixel(2.5f);
        // The text height is added only on the bottom branch, because drawText places the baseline
        // at y and the text must sit below the edge.
        float textHeight = Utils.getTextHeight(this.fillPaint, "");
        ChartAxisLabel.Side side = this.axis.side;
        ChartAxisLabel.Placement placement = this.axis.position;
        // Labels go above the content area for the left side, below it otherwise
        drawLabels(c, side == ChartAxisLabel.Side.LEFT ? (placement == ChartAxisLabel.Placement.OUTSIDE_CHART ? this.zoomBounds.contentRect.top : this.zoomBounds.contentRect.top) - margin : (placement == ChartAxisLabel.Placement.OUTSIDE_CHART ? this.zoomBounds.contentRect.bottom : this.zoomBounds.contentRect.bottom) + textHeight + margin, positions, this.axis.textOffset);
    }

    @Override
    public void drawBaseline(Canvas c) {
        int clipSave = c.save();
        this.clipRectTmp.set(this.zoomBounds.contentRect);
        // Widening the clip by the line width on both sides keeps a stroke at the left or right
        // edge from being cut in half.
        this.clipRectTmp.inset(-this.axis.lineWidth, 0.0f);
        c.clipRect(this.clipRectTmp);
        PooledPoint zero = this.transformer.toDataPoint(0.0f, 0.0f);
        this.axisPaint.setColor(this.axis.gridColor);
        this.axisPaint.setStrokeWidth(this.axis.lineWidth);
        Path axisLinePath2 = this.axisLinePath;
        axisLinePath2.reset();
        // The line is drawn one pixel left of the x of the point returned for (0, 0) and spans the
        // content rectangle from top to bottom.
        axisLinePath2.moveTo(((float) zero.x) - 1.0f, this.zoomBounds.contentRect.top);
        axisLinePath2.lineTo(((float) zero.x) - 1.0f, this.zoomBounds.contentRect.bottom);
        c.drawPath(axisLinePath2, this.axisPaint);
        c.restoreToCount(clipSave);
    }

    @Override
    public void drawAxisLine(Canvas c) {
        // Drawn only when the axis is visible and drawLimitLines is set; a LEFT side draws along
        // the top edge, any other side along the bottom.
        if (this.axis.visible && this.axis.drawLimitLines) {
            this.axisLinePaint.setColor(this.axis.axisLineColor);
            this.axisLinePaint.setStrokeWidth(this.axis.axisLineWidth);
            if (this.axis.side == ChartAxisLabel.Side.LEFT) {
                c.drawLine(this.zoomBounds.contentRect.left, this.zoomBounds.contentRect.top, this.zoomBounds.contentRect.right, this.zoomBounds.contentRect.top, this.axisLinePaint);
                return;
            }
            c.drawLine(this.zoomBounds.contentRect.left, this.zoomBounds.contentRect.bottom, this.zoomBounds.contentRect.right, this.zoomBounds.contentRect.bottom, this.axisLinePaint);
        }
    }

    @Override
    public RectF getPlotBounds() {
        // The shared plotBoundsTmp is returned, widened by the axis padding on the left and right;
        // the next call overwrites it.
        this.plotBoundsTmp.set(this.zoomBounds.contentRect);
        this.plotBoundsTmp.inset(-this.axis.padding, 0.0f);
        return this.plotBoundsTmp;
    }
}
