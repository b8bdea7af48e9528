/*
 * Draws an animated circular progress arc with an optional arrowhead. A repeating ValueAnimator,
 * whose update and lifecycle listeners receive this drawable and its RingState, drives the cycle.
 * updateRing turns each animation fraction into trim, rotation and colour values in the RingState,
 * and draw reads them back to paint. start picks either a short run that shrinks an arc already
 * showing or a full cycle from zero, and stop cancels and resets everything.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class SpinnerDrawable extends Drawable implements Animatable
{
    public static final Interpolator LINEAR_INTERPOLATOR;
    public static final Interpolator END_INTERPOLATOR;
    /**
     * Palette stepped through by colorIndex; it holds one entry, so the blend in
     * applyColorTransition mixes a colour with itself.
     */
    public static final int[] COLORS;
    /**
     * Whole-canvas rotation in degrees that draw applies around the bounds centre.
     */
    public float rotation;
    public Resources resources;
    public Animator animator;
    /**
     * Added to the fraction before updateRing scales it by 216 degrees.
     */
    public float rotationOffset;
    public final RingState ring;
    /**
     * Set by start when an arc is already visible; it selects the shrinking branch of updateRing.
     */
    public boolean arrowEnabled;

    public SpinnerDrawable(final Context context) {
        if (context == null) {
            // throw null raises a NullPointerException for a missing context.
            throw null;
        }
        this.resources = context.getResources();
        (this.ring = new RingState()).colors = SpinnerDrawable.COLORS;
        this.ring.setColorIndex(0);
        this.setStrokeWidthDp(2.5f);
        final RingState ring = this.ring;
        final ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.addUpdateListener(new AnimationUpdateListener(this, ring));
        // -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so the fraction keeps running from 0
        // to 1.
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        ofFloat.setInterpolator(SpinnerDrawable.LINEAR_INTERPOLATOR);
        ofFloat.addListener(new SpinnerAnimatorListener(this, ring));
        this.animator = ofFloat;
    }

    /**
     * Maps the fraction n (0 to 1) onto ring values measured in whole turns. In the arrowEnabled
     * branch, the start trim slides toward endTrim minus 0.01 while endTrim holds, so the arc
     * shrinks to a sliver.
     */
    public void updateRing(final float n, final RingState ring, final boolean startTrim) {
        if (this.arrowEnabled) {
            this.applyColorTransition(n, ring);
            // Rotation target for that branch: startRotation 0.5 gives floor(0.625) + 1 = 1.0, and
            // 0.9 gives floor(1.125) + 1 = 2.0.
            final float n2 = (float)(Math.floor(ring.startRotation / 0.8f) + 1.0);
            final float startTrim2 = ring.startTrim;
            final float endTrim = ring.endTrim;
            ring.trimStart = startTrim2 + (endTrim - 0.01f - startTrim2) * n;
            ring.trimEnd = endTrim;
            final float startRotation = ring.startRotation;
            ring.rotationProgress = startRotation + (n2 - startRotation) * n;
        }
        else if (n != 1.0f || startTrim) {
            final float startRotation2 = ring.startRotation;
            float startTrim3;
            float endTrim2;
            // In the first half the start holds and the end grows to 0.01 to 0.80 of a turn past
            // it as the interpolated value runs 0 to 1. In the second half the end holds 0.79 past
            // the start trim and the start chases it back to a 0.01 gap.
            if (n < 0.5f) {
                startTrim3 = ring.startTrim;
                endTrim2 = startTrim3 + (0.79f * SpinnerDrawable.END_INTERPOLATOR.getInterpolation(n / 0.5f) + 0.01f);
            }
            else {
                endTrim2 = ring.startTrim + 0.79f;
                startTrim3 = endTrim2 - (0.79f * (1.0f - SpinnerDrawable.END_INTERPOLATOR.getInterpolation((n - 0.5f) / 0.5f)) + 0.01f);
            }
            // The arc base advances 0.21 of a turn per cycle and the canvas turns 216 degrees; n
            // 0.5 with zero offset gives a rotation of 108 degrees.
            final float n3 = startRotation2 + 0.20999998f * n;
            final float rotation = (n + this.rotationOffset) * 216.0f;
            ring.trimStart = startTrim3;
            ring.trimEnd = endTrim2;
            ring.rotationProgress = n3;
            this.rotation = rotation;
        }
    }

    public void draw(final Canvas canvas) {
        final Rect bounds = this.getBounds();
        canvas.save();
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        final RingState ring = this.ring;
        final RectF oval = ring.oval;
        // The radius is rotationBase plus half the stroke. When rotationBase is not positive, it
        // is half the smaller bounds side minus the larger of half the arrow width or half the
        // stroke, so both fit inside the bounds.
        float width = ring.rotationBase + ring.strokeWidth / 2.0f;
        if (ring.rotationBase <= 0.0f) {
            width = Math.min(bounds.width(), bounds.height()) / 2.0f - Math.max(ring.arrowScale * ring.arrowScaleBase / 2.0f, ring.strokeWidth / 2.0f);
        }
        oval.set(bounds.centerX() - width, bounds.centerY() - width, bounds.centerX() + width, bounds.centerY() + width);
        // Angles are in degrees: start is (trimStart + rotationProgress) * 360 and sweep is
        // (trimEnd - trimStart) * 360; trims 0.1 and 0.3 with progress 0.2 give start 108 and
        // sweep 72.
        final float n = (ring.trimStart + ring.rotationProgress) * 360.0f;
        final float n2 = (ring.trimEnd + ring.rotationProgress) * 360.0f - n;
        ring.strokePaint.setColor(ring.currentColor);
        ring.strokePaint.setAlpha(ring.alpha);
        final float strokeWidth = ring.strokeWidth / 2.0f;
        // The centre circle uses the oval shrunk by half the stroke, and the inset is undone
        // before the arc is drawn on the full oval.
        oval.inset(strokeWidth, strokeWidth);
        canvas.drawCircle(oval.centerX(), oval.centerY(), oval.width() / 2.0f, ring.centerPaint);
        oval.inset(-strokeWidth, -strokeWidth);
        canvas.drawArc(oval, n, n2, false, ring.strokePaint);
        if (ring.showArrow) {
            // The path is created once and reset on later frames, so each draw does not allocate a
            // new one.
            if (ring.arrowPath == null) {
                ring.arrowPath = new Path();
                ring.arrowPath.setFillType(Path.FillType.EVEN_ODD);
            }
            else {
                ring.arrowPath.reset();
            }
            final float n3 = Math.min(oval.width(), oval.height()) / 2.0f;
            final float n4 = ring.arrowScale * ring.arrowScaleBase / 2.0f;
            // The triangle is arrowScale*arrowScaleBase wide and arrowHeight*arrowScaleBase tall,
            // centred on the oval's right edge and pushed down half a stroke, then rotated to the
            // arc's end angle, start plus sweep.
            ring.arrowPath.moveTo(0.0f, 0.0f);
            ring.arrowPath.lineTo(ring.arrowScale * ring.arrowScaleBase, 0.0f);
            ring.arrowPath.lineTo(ring.arrowScale * ring.arrowScaleBase / 2.0f, ring.arrowHeight * ring.arrowScaleBase);
            ring.arrowPath.offset(oval.centerX() + n3 - n4, oval.centerY() + ring.strokeWidth / 2.0f);
            ring.arrowPath.close();
            ring.fillPaint.setColor(ring.currentColor);
            ring.fillPaint.setAlpha(ring.alpha);
            canvas.save();
            canvas.rotate(n + n2, oval.centerX(), oval.centerY());
            canvas.drawPath(ring.arrowPath, ring.fillPaint);
            canvas.restore();
        }
        // Pairs with the save made before the whole-canvas rotation.
        canvas.restore();
    }

    /**
     * The width is used as given with no density scaling, unlike setSizeParameters, and the
     * drawable is redrawn.
     */
    public void setStrokeWidthDp(final float strokeWidth) {
        this.ring.strokeWidth = strokeWidth;
        this.ring.strokePaint.setStrokeWidth(strokeWidth);
        this.invalidateSelf();
    }

    public int getAlpha() {
        return this.ring.alpha;
    }

    /**
     * Converts its arguments with the display density and truncates the arrow sizes to whole
     * pixels: at density 2, arrowScale 5.5 gives 11 and stroke 2.5 gives 5. It also resets the
     * colour to the first entry but does not invalidate.
     */
    public final void setSizeParameters(final float rotationBase, final float strokeWidth, final float arrowScale, final float arrowHeight) {
        final RingState ring = this.ring;
        final DisplayMetrics displayMetrics = this.resources.getDisplayMetrics();
        final float density = displayMetrics.density;
        ring.strokeWidth = strokeWidth * density;
        ring.strokePaint.setStrokeWidth(ring.strokeWidth);
        ring.rotationBase = rotationBase * density;
        ring.setColorIndex(0);
        ring.arrowScale = (int)(arrowScale * density);
        ring.arrowHeight = (int)(arrowHeight * density);
    }

    public boolean isRunning() {
        return this.animator.isRunning();
    }

    /**
     * Keeps the current palette colour up to n 0.75, then blends each ARGB channel linearly toward
     * the next colour, wrapping at the end, with t = (n - 0.75) / 0.25. For example, n 0.875 gives
     * t 0.5, and a channel going from 0 to 255 yields 0 + (int)127.5 = 127.
     */
    public void applyColorTransition(final float n, final RingState ring) {
        if (n > 0.75f) {
            final float n2 = (n - 0.75f) / 0.25f;
            final int n3 = ring.colors[ring.colorIndex];
            final int n4 = ring.colors[(ring.colorIndex + 1) % ring.colors.length];
            final int n5 = n3 >> 24 & 0xFF;
            final int n6 = n3 >> 16 & 0xFF;
            final int n7 = n3 >> 8 & 0xFF;
            final int n8 = n3 & 0xFF;
            ring.currentColor = (n5 + (int)(((n4 >> 24 & 0xFF) - n5) * n2) << 24 | n6 + (int)(((n4 >> 16 & 0xFF) - n6) * n2) << 16 | n7 + (int)(((n4 >> 8 & 0xFF) - n7) * n2) << 8 | n8 + (int)(n2 * ((n4 & 0xFF) - n8)));
        }
        else {
            ring.currentColor = ring.colors[ring.colorIndex];
        }
    }

    public void setAlpha(final int alpha) {
        this.ring.alpha = alpha;
        this.invalidateSelf();
    }

    public void setColorFilter(final ColorFilter colorFilter) {
        this.ring.strokePaint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    public void start() {
        this.animator.cancel();
        // Snapshots the current trims and rotation as the base values that updateRing interpolates
        // from.
        final float startTrim = this.ring.startTrim = this.ring.trimStart;
        final float endTrim = this.ring.endTrim = this.ring.trimEnd;
        this.ring.startRotation = this.ring.rotationProgress;
        // An arc still showing gets a 666 ms shrinking run; otherwise all state is zeroed and a
        // full cycle of 1332 ms, twice that length, begins.
        if (endTrim != startTrim) {
            this.arrowEnabled = true;
            this.animator.setDuration(666L);
            this.animator.start();
        }
        else {
            this.ring.setColorIndex(0);
            final RingState ring = this.ring;
            ring.startTrim = 0.0f;
            ring.endTrim = 0.0f;
            ring.startRotation = 0.0f;
            ring.trimStart = 0.0f;
            ring.trimEnd = 0.0f;
            ring.rotationProgress = 0.0f;
            this.animator.setDuration(1332L);
            this.animator.start();
        }
    }

    public void stop() {
        // Unlike start, stop also clears the canvas rotation and hides the arrow, then redraws.
        this.animator.cancel();
        this.rotation = 0.0f;
        if (this.ring.showArrow) {
            this.ring.showArrow = false;
        }
        this.ring.setColorIndex(0);
        final RingState ring = this.ring;
        ring.startTrim = 0.0f;
        ring.endTrim = 0.0f;
        ring.startRotation = 0.0f;
        ring.trimStart = 0.0f;
        ring.trimEnd = 0.0f;
        ring.rotationProgress = 0.0f;
        this.invalidateSelf();
    }

    static {
        LINEAR_INTERPOLATOR = new LinearInterpolator();
        END_INTERPOLATOR = new EndInterpolator();
        COLORS = new int[] { -16777216 };
    }

    /**
     * Mutable geometry, paint and colour state, written by updateRing and the size setters and
     * read by draw; trim and rotation values are fractions of a turn.
     */
    public static class RingState
    {
        public final RectF oval;
        public final Paint strokePaint;
        public final Paint fillPaint;
        public final Paint centerPaint;
        public Path arrowPath;
        public int[] colors;
        public int colorIndex;
        public float trimStart;
        public float trimEnd;
        public float startRotation;
        public float rotationProgress;
        public float rotationBase;
        public float strokeWidth;
        public float arrowScaleBase;
        public int arrowScale;
        public int arrowHeight;
        public boolean showArrow;
        public int alpha;
        public int currentColor;
        public float startTrim;
        public float endTrim;

        public RingState() {
            this.oval = new RectF();
            this.strokePaint = new Paint();
            this.fillPaint = new Paint();
            this.centerPaint = new Paint();
            this.trimStart = 0.0f;
            this.trimEnd = 0.0f;
            this.rotationProgress = 0.0f;
            // The SpinnerDrawable constructor replaces this default stroke width with 2.5.
            this.strokeWidth = 5.0f;
            this.arrowScaleBase = 1.0f;
            this.alpha = 255;
            this.strokePaint.setStrokeCap(Paint.Cap.SQUARE);
            this.strokePaint.setAntiAlias(true);
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.fillPaint.setStyle(Paint.Style.FILL);
            this.fillPaint.setAntiAlias(true);
            // Colour 0 is fully transparent, so the centre circle shows nothing until this paint
            // changes.
            this.centerPaint.setColor(0);
        }

        /**
         * colors must already be set and the index must be in range, or the lookup throws.
         */
        public void setColorIndex(final int colorIndex) {
            this.colorIndex = colorIndex;
            this.currentColor = this.colors[this.colorIndex];
        }
    }
}
