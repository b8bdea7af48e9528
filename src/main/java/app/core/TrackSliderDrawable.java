/*
 * Draws a linear indicator track and its segments as rounded rectangles. prepare must run before
 * each draw. It sizes the track from the canvas clip and spec, moves the origin to the track
 * centre and sets trackHeight and thumbRadius. drawTrack and drawSegment then draw around that
 * origin.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class TrackSliderDrawable extends BaseDrawable<LinearIndicatorSpec> {
    public float trackHeight;
    public float thumbRadius;
    /**
     * Placeholder width until prepare reads the real clip width.
     */
    public float trackWidth = 300.0F;
    /**
     * The state of the indicator drawable this draws for, set by it before each draw: whether it is
     * running its show or its hide animation, and its alpha (0 to 255).
     */
    public boolean showing;
    public boolean hiding;
    public int trackAlpha = 255;

    public TrackSliderDrawable(LinearIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public final void prepare(Canvas canvas, float fraction) {
        Rect bounds = canvas.getClipBounds();
        this.trackWidth = (float) bounds.width();
        float trackLength = (float) ((LinearIndicatorSpec) this.spec).trackThickness;
        // The origin moves to the horizontal centre and to the middle of a track-thick band at the
        // bottom of the bounds. With height 20 and thickness 4 it sits at top + 10 + 8, two pixels
        // above the bottom.
        canvas.translate(((float) bounds.left) + (((float) bounds.width()) / 2.0f), ((float) bounds.top) + (((float) bounds.height()) / 2.0f) + Math.max(0.0f, (((float) bounds.height()) - (((float) ((LinearIndicatorSpec) this.spec).trackThickness))) / 2.0f));
        if (((LinearIndicatorSpec) this.spec).isReversed) {
            canvas.scale(-1.0f, 1.0f);
        }
        // This vertical flip makes growing or shrinking anchor to the opposite edge for these
        // behaviours.
        if ((this.showing && ((LinearIndicatorSpec) this.spec).showBehavior == 1) || (this.hiding && ((LinearIndicatorSpec) this.spec).hideBehavior == 2)) {
            canvas.scale(1.0f, -1.0f);
        }
        if (this.showing || this.hiding) {
            // It shifts the partly grown track towards one edge. With fraction 0.5 and thickness 4
            // it moves by -1.
            canvas.translate(0.0f, (fraction - 1.0f) * ((float) ((LinearIndicatorSpec) this.spec).trackThickness) / 2.0f);
        }
        canvas.clipRect((-this.trackWidth) / 2.0f, (-trackLength) / 2.0f, this.trackWidth / 2.0f, trackLength / 2.0f);
        // Track height and corner radius both scale with fraction, so at 0 nothing is visible.
        this.trackHeight = fraction * ((float) ((LinearIndicatorSpec) this.spec).trackThickness);
        this.thumbRadius = fraction * ((float) ((LinearIndicatorSpec) this.spec).cornerRadius);
    }

    @Override
    public final void drawTrack(Canvas canvas, Paint paint) {
        int trackColor = MaterialResources.compositeColor(((LinearIndicatorSpec) this.spec).indicatorColor, this.trackAlpha);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(trackColor);
        RectF rectF = new RectF((-this.trackWidth) / 2.0f, (-this.trackHeight) / 2.0f, this.trackWidth / 2.0f, this.trackHeight / 2.0f);
        canvas.drawRoundRect(rectF, this.thumbRadius, this.thumbRadius, paint);
    }

    @Override
    public final void drawSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color) {
        if (startFraction != endFraction) {
            float leftX = (-this.trackWidth) / 2.0f;
            // This is the span left for the segment start once a full cap diameter is reserved.
            // With width 300 and radius 2, fractions 0 to 1 cover -150 to 150.
            float rightEdge = this.trackWidth - (this.thumbRadius * 2.0f);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setColor(color);
            RectF rectF = new RectF(leftX + (startFraction * rightEdge), (-this.trackHeight) / 2.0f, (this.thumbRadius * 2.0f) + ((rightEdge * endFraction) + leftX), this.trackHeight / 2.0f);
            canvas.drawRoundRect(rectF, this.thumbRadius, this.thumbRadius, paint);
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        // -1 means no intrinsic width, so the drawable fills its bounds.
        return -1;
    }

    @Override
    public final int getIntrinsicHeight() {
        return ((LinearIndicatorSpec) this.spec).trackThickness;
    }
}
