/*
 * Draws the inherited shape with a rectangular hole in it. While the cutout rectangle is
 * non-empty, drawShape clips that rectangle out of the canvas and then delegates to the
 * superclass, so the shape is painted everywhere except inside the rectangle. setBounds stores the
 * rectangle and asks for a redraw only when it changes.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

public class CutoutDrawable extends MaterialShapeDrawable {
    public final RectF bounds;
    public final Paint fillPaint;

    public CutoutDrawable() {
        this(null);
    }

    public CutoutDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel != null ? shapeAppearanceModel : new ShapeAppearanceModel());
        this.fillPaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.fillPaint.setColor(-1);
        this.fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.bounds = new RectF();
    }

    public void setBounds(float f, float f2, float f3, float f4) {
        // Comparing every edge first means setting the same rectangle again does not trigger a
        // redraw.
        if (f != this.bounds.left || f2 != this.bounds.top || f3 != this.bounds.right || f4 != this.bounds.bottom) {
            this.bounds.set(f, f2, f3, f4);
            invalidateSelf();
        }
    }

    @Override
    public void drawShape(Canvas canvas) {
        // An empty rectangle, such as one with zero width, means there is no cutout, so the shape
        // is drawn unclipped.
        if (this.bounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // The save and restore pair keeps the clip from affecting later drawing on the same
        // canvas.
        canvas.save();
        // clipOutRect exists from API 26; older versions get the same exclusion through clipRect
        // with DIFFERENCE.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutRect(this.bounds);
        } else {
            canvas.clipRect(this.bounds, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        canvas.restore();
    }
}
