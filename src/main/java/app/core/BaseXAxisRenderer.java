/*
 * Draws an x axis over a chart's viewport. applyRange computes the axis values and then measures
 * the widest label into xOffset and yOffset. drawLabelsAround uses yOffset to place the label row
 * above the content. drawLabels maps each entry to a pixel x through the transformer and draws
 * only labels whose x lies inside the viewport. Paint objects and clip rectangles are fields,
 * reused on every draw.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Renders a horizontal chart axis: its labels under or over the content, its grid and limit
 * lines, and its axis line. Subclasses turn it on its side.
 */
public abstract class BaseXAxisRenderer extends AxisRenderer {
    /** The axis drawn. */
    public final LegendSettings axis;
    /** The axis as the base renderer knows it. */
    public final AxisBase baseAxis;
    /** The paint of the labels. */
    public final Paint labelPaint;
    public float[] pointBuffer = new float[2];
    /**
     * Clip rectangles are kept as fields so drawing allocates no new ones.
     */
    public final RectF limitLineClipRect = new RectF();
    public final RectF gridClipRect = new RectF();

    public BaseXAxisRenderer(ZoomBounds viewPortHandler, LegendSettings axis, ViewportTransform trans) {
        super(viewPortHandler, trans, axis);
        this.axis = axis;
        this.baseAxis = axis;
        // When the base renderer has a fill paint, it is shared, so style changes made here also
        // affect that paint.
        this.labelPaint = fillPaint != null ? fillPaint : new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Computes the axis values between min and max, then the size the labels need. */
    public void applyRange(float min, float max) {
        computeAxisValues(min, max);
        computeLabelSize();
    }

    /** Works out the axis range from the viewport, then its values. */
    public void adjustAxisRange(float min, float max, boolean inverted) {
        applyRange(min, max);
    }

    /** Measures the widest label into the axis' label size. */
    public void computeLabelSize() {
        labelPaint.setTypeface(axis.typeface);
        labelPaint.setTextSize(axis.textSize);
        // The width and height are rounded to whole pixels before being stored.
        Vec2 size = Utils.calcTextSize(labelPaint, axis.getLongestLabel());
        axis.xOffset = Math.round(size.x);
        axis.yOffset = Math.round(size.y);
    }

    /** Draws text with its anchor point at (x, y); the anchor gives the point's place in the text. */
    public void drawLabel(Canvas c, String text, float x, float y, Vector2 anchor, float angleDegrees) {
        Paint.Align original = labelPaint.getTextAlign();
        // The anchor maths takes x as the text's left edge, so the alignment is switched to LEFT
        // and restored afterwards.
        labelPaint.setTextAlign(Paint.Align.LEFT);
        float width = labelPaint.measureText(text);
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        float height = metrics.descent - metrics.ascent;
        // Example with width 40, anchor (0.5, 1), ascent -12 and descent 4: the height is 16,
        // drawX is -20 and drawY is 12 - 16 = -4. The text is centred on x, and its bottom sits at
        // y.
        float drawX = -width * anchor.posX;
        float drawY = -metrics.ascent - height * anchor.posY;
        if (angleDegrees != 0f) {
            c.save();
            // The canvas is translated first, so the rotation turns the text around the anchor
            // point.
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, drawX, drawY, labelPaint);
            c.restore();
        } else {
            c.drawText(text, x + drawX, y + drawY, labelPaint);
        }
        labelPaint.setTextAlign(original);
    }

    /** Draws each label at posFixed across the axis. */
    public void drawLabels(Canvas c, float posFixed, Vector2 anchor) {
        int count = axis.labelCount;
        // The array holds interleaved x,y pairs. Only the x values are set and read; each y stays
        // 0.
        float[] positions = new float[count * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = axis.isDrawable() ? axis.centeredEntries[i / 2] : axis.entries[i / 2];
        }
        // Converts entry values to pixel x positions in place.
        transformer.mapPoints(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (viewPortHandler.isInBoundsX(x)) {
                drawLabel(c, axis.getFormatter().format(axis.entries[i / 2]), x, posFixed, anchor, axis.extraOffset);
            }
        }
    }

    /** Draws the labels on the side the axis is placed on. */
    public void drawLabelsAround(Canvas c) {
        if (!axis.enabled || !axis.drawLabels) {
            return;
        }
        // Each label is centred on its x, with its bottom at yOffset above the content's top.
        drawLabels(c, viewPortHandler.boundedRect.top - axis.yOffset, new Vector2(0.5f, 1.0f));
    }

    /** Draws the axis' limit lines. */
    public void drawGridLines(Canvas c) {
    }

    /** The area the grid lines are clipped to. */
    public RectF getClipRect() {
        gridClipRect.set(viewPortHandler.boundedRect);
        // A negative inset widens the rectangle by the line width on both sides, so lines at the
        // edges are not cut in half.
        gridClipRect.inset(-baseAxis.gridLineWidth, 0f);
        return gridClipRect;
    }

    /** Draws one grid line at x into outputPath. */
    public void drawAxisLine(Canvas c, float x, float y, Path outputPath) {
        outputPath.moveTo(x, viewPortHandler.boundedRect.bottom);
        outputPath.lineTo(x, viewPortHandler.boundedRect.top);
        c.drawPath(outputPath, gridPaint);
        // The path is reset so the same Path object can be reused for the next line.
        outputPath.reset();
    }

    /** Draws the axis line along the content's edge. */
    public void drawSideBorders(Canvas c) {
        if (!axis.drawAxisLine || !axis.enabled) {
            return;
        }
        axisLinePaint.setColor(axis.axisLineColor);
        axisLinePaint.setStrokeWidth(axis.axisLineWidth);
        // Drawn along the bottom edge of the content.
        c.drawLine(viewPortHandler.boundedRect.left, viewPortHandler.boundedRect.bottom,
                viewPortHandler.boundedRect.right, viewPortHandler.boundedRect.bottom, axisLinePaint);
    }
}
