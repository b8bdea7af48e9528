/*
 * Draws a circular progress ring on a canvas. prepare moves the origin to the ring's centre and
 * rotates the canvas so that zero degrees points up. prepare must run before drawTrack and
 * drawSegment, because it sets the stroke width, cap size, radius and direction that they read.
 * drawTrack strokes the whole ring in the track colour. drawSegment strokes an arc between two
 * fractions of a turn and, when capSize is positive, rounds both ends with drawCap.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RingProgressDrawer extends BaseDrawable<CircularIndicatorSpec> {
    /**
     * Corner radius of the segment ends, scaled by widthFraction in prepare; zero turns caps off.
     */
    public float capSize;
    /**
     * Set to 1 for indicatorDirection 0 and to -1 otherwise; it multiplies the start and sweep
     * angles.
     */
    public int direction = 1;
    public float radius;
    public float strokeWidth;
    /**
     * The state of the indicator drawable this draws for, set by it before each draw: whether it is
     * running its show or its hide animation, and its alpha (0 to 255).
     */
    public boolean showing;
    public boolean hiding;
    public int trackAlpha = 255;

    public RingProgressDrawer(CircularIndicatorSpec spec) {
        super(spec);
    }

    /**
     * Rotates to the given angle and fills a rounded rect centred on the ring at x = radius,
     * strokeWidth wide and 2 × capSize tall, which rounds the end of the segment.
     */
    public final void drawCap(Canvas canvas, Paint paint, float strokeWidth, float capSize, float rotationDegrees) {
        canvas.save();
        canvas.rotate(rotationDegrees);
        float radius = this.radius;
        float halfStroke = strokeWidth / 2.0f;
        canvas.drawRoundRect(new RectF(radius - halfStroke, capSize, radius + halfStroke, -capSize), capSize, capSize, paint);
        canvas.restore();
    }

    @Override
    public void prepare(Canvas canvas, float widthFraction) {
        BaseProgressSpec spec = this.spec;
        
        float indicatorSize;
        // Example: indicatorSize 40 and inset 4 give outerRadius 24, so the origin moves to (24,
        // 24), the centre of the 48-pixel intrinsic box.
        float outerRadius = (indicatorSize
                = ((CircularIndicatorSpec)spec).indicatorSize) / 2.0f + ((CircularIndicatorSpec)spec).indicatorInset;
        canvas.translate(outerRadius, outerRadius);
        canvas.rotate(-90.0f);
        canvas.clipRect(-outerRadius, -outerRadius, outerRadius, outerRadius);
        if (((CircularIndicatorSpec)spec).indicatorDirection == 0) {
            direction = 1;
        } else {
            direction = -1;
        }
        strokeWidth = ((CircularIndicatorSpec)spec).trackThickness * widthFraction;
        capSize = ((CircularIndicatorSpec)spec).cornerRadius * widthFraction;
        // The stroke's centre lies half a thickness inside the indicator edge: size 40 with
        // thickness 4 gives radius 18.
        radius = (indicatorSize - ((CircularIndicatorSpec)spec).trackThickness) / 2.0f;
        // Shifting the radius by half the missing thickness holds the outer edge fixed in this
        // branch and the inner edge fixed in the next; fraction 0.5 with thickness 4 shifts it by
        // 1.
        if (showing && ((CircularIndicatorSpec)this.spec).showBehavior == 2 || hiding && ((CircularIndicatorSpec)this.spec).hideBehavior == 1) {
            radius += (1.0f - widthFraction) * ((CircularIndicatorSpec)this.spec).trackThickness / 2.0f;
        } else if (showing && ((CircularIndicatorSpec)this.spec).showBehavior == 1 || hiding && ((CircularIndicatorSpec)this.spec).hideBehavior == 2) {
            radius -= (1.0f - widthFraction) * ((CircularIndicatorSpec)this.spec).trackThickness / 2.0f;
        }
    }

    @Override
    public void drawTrack(Canvas canvas, Paint paint) {
        int blendTrackColor = MaterialResources.blendColor(((CircularIndicatorSpec)spec).trackColor, trackAlpha);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(blendTrackColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(new RectF(-this.radius, -this.radius, this.radius, this.radius), 0.0f, 360.0f, false, paint);
    }

    @Override
    public void drawSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color) {
        // Equal fractions draw nothing, so they never become a full ring.
        if (startFraction == endFraction) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        float directionSign = (float)direction;
        float startDegrees = startFraction * 360.0f * directionSign;
        float sweepDegrees;
        if (endFraction >= startFraction) {
            sweepDegrees = endFraction - startFraction;
        } else {
            // the segment wraps past the end of the ring
            sweepDegrees = 1.0f + endFraction - startFraction;
        }
        // Example: start 0.9 and end 0.1 give 0.2 of a turn, which is 72 degrees, negated when
        // direction is -1.
        sweepDegrees = 360.0f * sweepDegrees * directionSign;
        canvas.drawArc(new RectF(-this.radius, -this.radius, this.radius, this.radius), startDegrees, sweepDegrees, false, paint);
        // A full-circle sweep gets no caps, because its ends meet; FILL is needed because a cap is
        // a filled shape.
        if (capSize > 0.0f && Math.abs(sweepDegrees) < 360.0f) {
            paint.setStyle(Paint.Style.FILL);
            drawCap(canvas, paint, strokeWidth, capSize, startDegrees);
            drawCap(canvas, paint, strokeWidth, capSize, startDegrees + sweepDegrees);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // The ring plus the inset on both sides, which matches the translate in prepare.
        return ((CircularIndicatorSpec)spec).indicatorSize + ((CircularIndicatorSpec)spec).indicatorInset * 2;
    }

    @Override
    public int getIntrinsicHeight() {
        return ((CircularIndicatorSpec)spec).indicatorSize + ((CircularIndicatorSpec)spec).indicatorInset * 2;
    }
}
