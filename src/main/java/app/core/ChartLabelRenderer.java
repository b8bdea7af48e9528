/*
 * Base for renderers that draw axis labels. It holds the axis settings, the transformer and a
 * centered, black, 10 dp label paint. Its drawLabel method places text by a fractional anchor.
 * textBounds and fontMetrics are scratch objects that drawLabel reuses on every call.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Base of the renderers that draw an axis' labels around a chart: the axis settings, the label
 * paint, and a label drawn at a point relative to an anchor, optionally rotated.
 */
public abstract class ChartLabelRenderer extends RendererBase {
    public final LegendSettings settings;
    public final ViewportTransform transformer;
    public final Paint paint;
    private final Rect textBounds = new Rect();
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public ChartLabelRenderer(ZoomBounds viewPortHandler, LegendSettings settings, ViewportTransform transformer) {
        super(viewPortHandler);
        this.settings = settings;
        this.transformer = transformer;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.BLACK);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public abstract void drawData(Canvas canvas);

    public abstract void drawExtras(Canvas canvas);

    /**
     * Draws text so that the anchor point of its box (0..1 on each side) lands at x, y; with an
     * angle, the box turns about its center first.
     */
    public void drawLabel(Canvas c, String text, float x, float y, Vector2 anchor, float angleDegrees) {
        float lineHeight = Utils.getLineHeight(paint, fontMetrics);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // Offsets start at the text's top-left: -left removes the glyphs' side bearing, and
        // -ascent moves the baseline down so the text's top sits at y.
        float drawOffsetX = -textBounds.left;
        float drawOffsetY = -fontMetrics.ascent;
        Paint.Align originalAlign = paint.getTextAlign();
        // Left alignment makes the offsets count from the start of the text; the paint's own
        // alignment is restored at the end.
        paint.setTextAlign(Paint.Align.LEFT);
        if (angleDegrees != 0f) {
            // Rotated text is first centered on the origin, then the canvas is moved to x, y and
            // turned, so the text spins about its center.
            drawOffsetX -= textBounds.width() * 0.5f;
            drawOffsetY -= lineHeight * 0.5f;
            float translateX = x;
            float translateY = y;
            // A non-center anchor shifts by the rotated box's size; for example, anchor (1, 0.5)
            // moves the text left by half the rotated width.
            if (anchor.posX != 0.5f || anchor.posY != 0.5f) {
                Vec2 rotated = Utils.calcRotatedSize(textBounds.width(), lineHeight, angleDegrees);
                translateX -= rotated.x * (anchor.posX - 0.5f);
                translateY -= rotated.y * (anchor.posY - 0.5f);
            }
            // save and restore keep the translation and rotation from reaching later drawing.
            c.save();
            c.translate(translateX, translateY);
            c.rotate(angleDegrees);
            c.drawText(text, drawOffsetX, drawOffsetY, paint);
            c.restore();
        } else {
            if (anchor.posX != 0f || anchor.posY != 0f) {
                // Example: anchor (0.5, 1) with a label 40 px wide shifts it 20 px left and one
                // line up, so it sits centered above the point.
                drawOffsetX -= textBounds.width() * anchor.posX;
                drawOffsetY -= lineHeight * anchor.posY;
            }
            c.drawText(text, drawOffsetX + x, drawOffsetY + y, paint);
        }
        paint.setTextAlign(originalAlign);
    }
}
