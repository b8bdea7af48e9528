/*
 * Draws a three-stroke icon that morphs with progress from stacked bars into an arrow, with sizes,
 * colour and flags read once from the drawer-arrow theme style. draw rebuilds one path each frame:
 * a middle shaft plus two outer strokes that start flat and tilt towards 45 degrees. It then
 * centres the canvas and may rotate it, and state together with layout direction decides which way
 * the arrow points.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowToggleDrawable extends Drawable {
    /**
     * Tilt of each head stroke against the shaft; its cosine also sets arrowTipOffset.
     */
    public static final float ARROW_HEAD_ANGLE = ((float) Math.toRadians(45.0d));
    public final Paint paint = new Paint();
    public float arrowHeadLength;
    public float arrowShaftLength;
    public float arrowTipOffset;
    public float barLength;
    public float gap;
    public final Path path = new Path();
    public float progress;
    public boolean reversed = false;
    public final int size;
    public boolean spin;
    /**
     * Read by draw: 0 never flips, 1 always flips, 3 flips when layout direction is 0, and any
     * other value, such as the default 2, flips when it is 1.
     */
    public int state = 2;

    public ArrowToggleDrawable(Context context) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setAntiAlias(true);
        // Each attribute is compared with the current value so invalidateSelf runs only on a
        // change; the array is recycled after the last read.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(null, ResourceIds.DrawerArrowToggle, ThemeAttributes.drawerArrowStyle, StyleIds.Base_Widget_AppCompat_DrawerArrowToggle);
        int color = styledAttributes.getColor(ResourceIds.DrawerArrowToggle_color, 0);
        if (color != this.paint.getColor()) {
            this.paint.setColor(color);
            invalidateSelf();
        }
        float thickness = styledAttributes.getDimension(ResourceIds.DrawerArrowToggle_thickness, 0.0f);
        if (this.paint.getStrokeWidth() != thickness) {
            this.paint.setStrokeWidth(thickness);
            // Half the stroke width times cos 45°, e.g. a 2-pixel stroke gives about 0.707; with a
            // thickness of 0 the width is unchanged and this stays 0.
            this.arrowTipOffset = (float) (((double) (thickness / 2.0f)) * Math.cos((double) ARROW_HEAD_ANGLE));
            invalidateSelf();
        }
        boolean spinBars = styledAttributes.getBoolean(ResourceIds.DrawerArrowToggle_spinBars, true);
        if (this.spin != spinBars) {
            this.spin = spinBars;
            invalidateSelf();
        }
        float gapSize = (float) Math.round(styledAttributes.getDimension(ResourceIds.DrawerArrowToggle_gapBetweenBars, 0.0f));
        if (gapSize != this.gap) {
            this.gap = gapSize;
            invalidateSelf();
        }
        this.size = styledAttributes.getDimensionPixelSize(ResourceIds.DrawerArrowToggle_drawableSize, 0);
        this.barLength = (float) Math.round(styledAttributes.getDimension(ResourceIds.DrawerArrowToggle_barLength, 0.0f));
        this.arrowHeadLength = (float) Math.round(styledAttributes.getDimension(ResourceIds.DrawerArrowToggle_arrowHeadLength, 0.0f));
        this.arrowShaftLength = styledAttributes.getDimension(ResourceIds.DrawerArrowToggle_arrowShaftLength, 0.0f);
        styledAttributes.recycle();
    }

    public static float lerp(float f, float f2, float f3) {
        return StringUtil.clampedLerp(f2, f, f3, f);
    }

    @Override
    public int getIntrinsicHeight() {
        return this.size;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.size;
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, as the stroked path leaves most of the bounds uncovered.
        return -3;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int state = this.state;
        boolean z = false;
        if (state != 0 && (state == 1 || (state != 3 ? DrawableSupport.ReflectionHelper.getLayoutDirection(this) == 1 : DrawableSupport.ReflectionHelper.getLayoutDirection(this) == 0))) {
            z = true;
        }
        float arrowHeadLength = this.arrowHeadLength;
        // Head stroke length is the diagonal of a square with side arrowHeadLength, e.g. 6 gives
        // about 8.49.
        float sqrt = (float) Math.sqrt((double) (arrowHeadLength * arrowHeadLength * 2.0f));
        // Each lerp takes the bar-form value first and the arrow-form value second, keyed on
        // progress; spin runs from -180 to 0 unflipped and from 0 to 180 flipped.
        float lerp = lerp(this.barLength, sqrt, this.progress);
        float lerp2 = lerp(this.barLength, this.arrowShaftLength, this.progress);
        float round = (float) Math.round(lerp(0.0f, this.arrowTipOffset, this.progress));
        float lerp3 = lerp(0.0f, ARROW_HEAD_ANGLE, this.progress);
        float lerp4 = lerp(z ? 0.0f : -180.0f, z ? 180.0f : 0.0f, this.progress);
        float round2 = (float) Math.round(Math.cos((double) lerp3) * ((double) lerp));
        float round3 = (float) Math.round(Math.sin((double) lerp3) * ((double) lerp));
        this.path.rewind();
        // Distance of the outer strokes from the shaft: stroke width plus gap in bar form, moving
        // to minus the tip offset in arrow form.
        float offset = lerp(this.paint.getStrokeWidth() + this.gap, -this.arrowTipOffset, this.progress);
        float start = (-lerp2) / 2.0f;
        this.path.moveTo(start + round, 0.0f);
        this.path.rLineTo(lerp2 - (round * 2.0f), 0.0f);
        this.path.moveTo(start, offset);
        this.path.rLineTo(round2, round3);
        this.path.moveTo(start, -offset);
        this.path.rLineTo(round2, -round3);
        this.path.close();
        canvas.save();
        float strokeWidth = this.paint.getStrokeWidth();
        // With height 24, stroke 2 and gap 3: height here is 18, (18 - 6) / 4 * 2 is 6 in integer
        // steps, and y is 3 + 3 + 6 = 12, the centre.
        float height = ((float) bounds.height()) - (3.0f * strokeWidth);
        float gap = this.gap;
        float y = strokeWidth * 1.5f + gap + (int) (height - 2.0f * gap) / 4 * 2;
        canvas.translate((float) bounds.centerX(), y);
        // With spin the angle is negated when exactly one of reversed and the flip is set; without
        // spin a flipped icon just turns 180 degrees.
        if (this.spin) {
            canvas.rotate(lerp4 * ((float) (this.reversed ^ z ? -1 : 1)));
        } else if (z) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(this.path, this.paint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int i) {
        // Only a real alpha change invalidates; setColorFilter always does.
        if (i != this.paint.getAlpha()) {
            this.paint.setAlpha(i);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
