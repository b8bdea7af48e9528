/*
 * Base for the renderers that draw data. It builds the shared paints: a filled, anti-aliased
 * render paint, a dithered drawPaint, dark gray centered value text of 9 dp, and an orange
 * highlight stroke 2 px wide. Subclasses do the buffers and the drawing of data, values, extras
 * and highlights. The two value helpers decide whether a set shows labels and copy the set's text
 * style onto valuePaint.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Base of the renderers that draw a chart's data: the animator whose phases scale what is drawn,
 * and the paints for the data, the highlights and the value labels.
 */
public abstract class ChartRenderer extends RendererBase {
    public final AnimatorConfig mAnimator;
    public Paint renderPaint;
    public Paint highlightPaint;
    public Paint drawPaint;
    public Paint valuePaint;

    public ChartRenderer(AnimatorConfig animator, ZoomBounds viewPortHandler) {
        super(viewPortHandler);
        this.mAnimator = animator;
        renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        renderPaint.setStyle(Paint.Style.FILL);
        drawPaint = new Paint(Paint.DITHER_FLAG);
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(Utils.convertDpToPixel(9f));
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2f);
        highlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    /** Whether the set's values or icons are drawn: it must be visible and draw one of them. */
    public boolean isDrawingValues(RadarDataSet set) {
        // A hidden set draws no labels, even when its values or icons are turned on.
        return set.isVisible() && (set.isDrawValues() || set.isDrawIcons());
    }

    /** Sets the value paint's typeface and text size to the set's. */
    public void applyValueTextStyle(RadarDataSet set) {
        // Call this before drawing a set's values, since valuePaint is shared by every set.
        valuePaint.setTypeface(set.getValueTypeface());
        valuePaint.setTextSize(set.getValueTextSize());
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);
}
