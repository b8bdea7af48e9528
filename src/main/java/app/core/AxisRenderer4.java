package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class AxisRenderer4 extends AxisRenderer3 {
    public Path axisLinePath = new Path();
    public Path tickPath = new Path();
    public float[] segmentBuffer = new float[4];

    public AxisRenderer4(ZoomBounds zoomBounds, ChartAxisLabel config, ViewportTransform transformer) {
        super(zoomBounds, config, transformer);
        this.labelPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public float[] computePoints() {
        if (this.pointBuffer.length != this.config.labelCount * 2) {
            this.pointBuffer = new float[(this.config.labelCount * 2)];
        }
        float[] positions = this.pointBuffer;
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = this.config.labelPositions[i / 2];
        }
        this.transformer.mapPoints(positions);
        return positions;
    }

    @Override
    public void drawGridLines(Canvas c) {
        List<PreferenceCategoryBase> lineLimits = this.config.limitLines;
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
                if (lineLimit.visible) {
                    int clipSave = c.save();
                    this.gridClipRect.set(this.zoomBounds.contentRect);
                    this.gridClipRect.inset(-0.0f, 0.0f);
                    c.clipRect(this.gridClipRect);
                    float[] positions = this.segmentBuffer;
                    positions[0] = 0.0f;
                    positions[2] = 0.0f;
                    this.transformer.mapPoints(positions);
                    this.segmentBuffer[1] = this.zoomBounds.contentRect.top;
                    this.segmentBuffer[3] = this.zoomBounds.contentRect.bottom;
                    tickLinePath.moveTo(this.segmentBuffer[0], this.segmentBuffer[1]);
                    tickLinePath.lineTo(this.segmentBuffer[2], this.segmentBuffer[3]);
                    this.labelPaint.setStyle(Paint.Style.STROKE);
                    this.labelPaint.setColor(0);
                    this.labelPaint.setPathEffect(null);
                    this.labelPaint.setStrokeWidth(0.0f);
                    c.drawPath(tickLinePath, this.labelPaint);
                    tickLinePath.reset();
                    c.restoreToCount(clipSave);
                }
            }
        }
    }

    @Override
    public void computeAxisLine(float min, float max, boolean reverse) {
        if (this.zoomBounds.contentRect.height() > 10.0f && !this.zoomBounds.isXZoomValid()) {
            PooledPoint p1 = this.transformer.newDataPoint(this.zoomBounds.contentRect.left, this.zoomBounds.contentRect.top);
            PooledPoint p2 = this.transformer.newDataPoint(this.zoomBounds.contentRect.right, this.zoomBounds.contentRect.top);
            if (!reverse) {
                min = (float) p1.x;
                max = (float) p2.x;
            } else {
                min = (float) p2.x;
                max = (float) p1.x;
            }
            PooledPoint.POOL.recycle(p1);
            PooledPoint.POOL.recycle(p2);
        }
        computeAxisValues(min, max);
    }

    @Override
    public Path buildHorizontalPath(Path outputPath, int pointIndex, float[] positions) {
        outputPath.moveTo(positions[pointIndex], this.zoomBounds.contentRect.top);
        outputPath.lineTo(positions[pointIndex], this.zoomBounds.contentRect.bottom);
        return outputPath;
    }

    @Override
    public void drawLabels(Canvas c, float offset, float[] positions, float padding) {
        this.textPaint.setTypeface(this.config.typeface);
        this.textPaint.setTextSize(this.config.textSize);
        this.textPaint.setColor(this.config.textColor);
        int from = !this.config.drawLabels ? 1 : 0;
        int to = this.config.enabled ? this.config.labelCount : this.config.labelCount - 1;
        int i = from;
        while (i < to) {
            c.drawText(this.config.formatLabel(i), positions[i * 2], offset - padding, this.textPaint);
            i++;
        }
    }

    @Override
    public void drawAxisLabels(Canvas c) {
        if (!this.config.visible || !this.config.showLabels) {
            return;
        }
        float[] positions = computePoints();
        this.textPaint.setTypeface(this.config.typeface);
        this.textPaint.setTextSize(this.config.textSize);
        this.textPaint.setColor(this.config.textColor);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        float margin = Utils.convertDpToPixel(2.5f);
        float textHeight = Utils.getTextHeight(this.textPaint, "");
        ChartAxisLabel.Side side = this.config.side;
        ChartAxisLabel.Placement placement = this.config.position;
        // Labels go above the content area for the left side, below it otherwise
        drawLabels(c, side == ChartAxisLabel.Side.LEFT ? (placement == ChartAxisLabel.Placement.OUTSIDE_CHART ? this.zoomBounds.contentRect.top : this.zoomBounds.contentRect.top) - margin : (placement == ChartAxisLabel.Placement.OUTSIDE_CHART ? this.zoomBounds.contentRect.bottom : this.zoomBounds.contentRect.bottom) + textHeight + margin, positions, this.config.textOffset);
    }

    @Override
    public void drawBaseline(Canvas c) {
        int clipSave = c.save();
        this.clipRectTmp.set(this.zoomBounds.contentRect);
        this.clipRectTmp.inset(-this.config.lineWidth, 0.0f);
        c.clipRect(this.clipRectTmp);
        PooledPoint zero = this.transformer.toDataPoint(0.0f, 0.0f);
        this.axisPaint.setColor(this.config.gridColor);
        this.axisPaint.setStrokeWidth(this.config.lineWidth);
        Path axisLinePath2 = this.axisLinePath;
        axisLinePath2.reset();
        axisLinePath2.moveTo(((float) zero.x) - 1.0f, this.zoomBounds.contentRect.top);
        axisLinePath2.lineTo(((float) zero.x) - 1.0f, this.zoomBounds.contentRect.bottom);
        c.drawPath(axisLinePath2, this.axisPaint);
        c.restoreToCount(clipSave);
    }

    @Override
    public void drawAxisLine(Canvas c) {
        if (this.config.visible && this.config.drawLimitLines) {
            this.limitLinePaint.setColor(this.config.limitLineColor);
            this.limitLinePaint.setStrokeWidth(this.config.limitLineWidth);
            if (this.config.side == ChartAxisLabel.Side.LEFT) {
                c.drawLine(this.zoomBounds.contentRect.left, this.zoomBounds.contentRect.top, this.zoomBounds.contentRect.right, this.zoomBounds.contentRect.top, this.limitLinePaint);
                return;
            }
            c.drawLine(this.zoomBounds.contentRect.left, this.zoomBounds.contentRect.bottom, this.zoomBounds.contentRect.right, this.zoomBounds.contentRect.bottom, this.limitLinePaint);
        }
    }

    @Override
    public RectF getPlotBounds() {
        this.plotBoundsTmp.set(this.zoomBounds.contentRect);
        this.plotBoundsTmp.inset(-this.axis.padding, 0.0f);
        return this.plotBoundsTmp;
    }
}
