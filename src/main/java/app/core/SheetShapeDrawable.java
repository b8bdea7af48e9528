/*
 * Redraws a material shape whose corner rounding follows progress. drawShape rebuilds the path
 * with the shared ShapePathProvider and then paints it.
 */
package app.core;

import android.graphics.Canvas;

/**
 * The background of a bottom sheet: a material shape whose corners round in with the sheet's
 * progress, fully rounded at 1 and square at 0 (when the sheet fills the screen).
 */
public class SheetShapeDrawable extends MaterialShapeDrawable {
    public float progress = 1f;

    public SheetShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    public void setProgress(float progress) {
        // An equal value does not invalidate, so repeated calls with the same progress cause no
        // redraw.
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void drawShape(Canvas canvas) {
        DrawableState state = this.drawableState;
        // The bounds are copied into the reused rect and path fields on each draw, so a change of
        // bounds is picked up on the next draw.
        this.rect.set(getBounds());
        ShapePathProvider.Holder.INSTANCE.calculatePath(state.shapeAppearanceModel, this.progress, this.rect, this.path);
        paintPath(canvas);
    }
}
