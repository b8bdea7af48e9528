/*
 * Draws a rounded rectangle filled with a state-dependent color, with an optional tint applied as
 * a PorterDuff color filter. The fill color lives on the paint and is refreshed from fillColors
 * when the state changes. The tint is kept as tintList and tintMode and cached in tintFilter,
 * which is rebuilt whenever either of them or the state changes. Bounds changes recompute rectF,
 * used for drawing, and bounds, used for the outline, both shrunk by padding from RoundRectMath
 * when addPadding is set.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {

    public final Paint paint;
    public final RectF rectF;
    public final Rect bounds;

    public float radius;

    public ColorStateList fillColors;
    public PorterDuffColorFilter tintFilter;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public boolean addPadding = false;
    public float inset;
    public boolean vertical = true;

    public RoundRectDrawable(ColorStateList initialColor, float radius) {
        this.radius = radius;
        paint = new Paint(5); // ANTI_ALIAS_FLAG | DITHER_FLAG
        setFillColors(initialColor);
        rectF = new RectF();
        bounds = new Rect();
    }

    public final PorterDuffColorFilter createTintFilter(ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (colorStateList == null || mode == null) {
            return null;
        }
        // The color is resolved for the drawable's current state, falling back to 0 when the list
        // has no entry for it.
        int stateColor = colorStateList.getColorForState(getState(), 0);
        return new PorterDuffColorFilter(stateColor, mode);
    }

    @Override
    public void draw(Canvas canvas) {
        boolean set = false;
        Paint p = paint;
        // The tint is used only when no color filter was set through setColorFilter, so an
        // explicit filter takes precedence. It is cleared again after drawing so the tint never
        // stays on the shared paint between draws.
        if (tintFilter != null && p.getColorFilter() == null) {
            p.setColorFilter(tintFilter);
            set = true;
        }
        canvas.drawRoundRect(rectF, radius, radius, p);
        if (set) {
            p.setColorFilter(null);
        }
    }

    public final void updateBounds(Rect rect) {
        if (rect == null) {
            rect = getBounds();
        }
        // Both rectangles start as the full bounds. With padding, bounds is inset on each side by
        // the ceiling of each padding value, so a horizontal padding of 2.3 removes 3 pixels from
        // both left and right. rectF is then copied from bounds so the drawn shape and the outline
        // match.
        rectF.set(rect.left, rect.top, rect.right, rect.bottom);
        bounds.set(rect);
        if (addPadding) {
            float vPadding = RoundRectMath.calculateVerticalPadding(inset, radius, vertical);
            float hPadding = RoundRectMath.calculateHorizontalPadding(inset, radius, vertical);
            bounds.inset((int) Math.ceil((double) hPadding), (int) Math.ceil((double) vPadding));
            rectF.set(bounds);
        }
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(bounds, radius);
    }

    public final void setFillColors(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // A null list becomes the single color 0, so fillColors is never null afterwards and
            // onStateChange can dereference it without a check.
            colorStateList = ColorStateList.valueOf(0);
        }
        this.fillColors = colorStateList;
        paint.setColor(colorStateList.getColorForState(getState(), this.fillColors.getDefaultColor()));
    }

    @Override
    public boolean isStateful() {
        ColorStateList colorStateList;
        return (tintList != null && tintList.isStateful()) ||
                ((colorStateList = this.fillColors) != null && colorStateList.isStateful()) ||
                super.isStateful();
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        updateBounds(rect);
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Returns true when the fill color changed. When a tint is set it always returns true,
        // because the tint filter is rebuilt for the new state without being compared with the old
        // one.
        int colorForState = this.fillColors.getColorForState(state, this.fillColors.getDefaultColor());
        boolean z = colorForState != paint.getColor();
        if (z) {
            paint.setColor(colorForState);
        }
        if (tintList == null || tintMode == null) {
            return z;
        }
        tintFilter = createTintFilter(tintList, tintMode);
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        this.tintList = colorStateList;
        tintFilter = createTintFilter(colorStateList, tintMode);
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        tintFilter = createTintFilter(tintList, tintMode);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT; // -3
    }
}
