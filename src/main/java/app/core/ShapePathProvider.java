/*
 * Rebuilds a path in place from a model's four corner sizes, measured against the bounds and
 * scaled by interpolation. Callers reach it through a lazily created shared instance.
 */
package app.core;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Builds the outline path of a shape appearance in given bounds: a rectangle whose corners are
 * rounded by the model's corner sizes, scaled by the interpolation (as MaterialShapeDrawable draws
 * its shape).
 */
public class ShapePathProvider {
    /** The shared provider, made on first use. */
    public static final class Holder {
        /**
         * The holder class is loaded on first access, so INSTANCE is made then, exactly once, with
         * no explicit locking.
         */
        public static final ShapePathProvider INSTANCE = new ShapePathProvider();
    }

    public void calculatePath(ShapeAppearanceModel model, float interpolation, RectF bounds, Path path) {
        float tl = model.topLeftCornerSize.measure(bounds) * interpolation;
        float tr = model.topRightCornerSize.measure(bounds) * interpolation;
        float br = model.bottomRightCornerSize.measure(bounds) * interpolation;
        float bl = model.bottomLeftCornerSize.measure(bounds) * interpolation;
        // rewind clears the path but keeps its storage, so it can be reused on every draw.
        path.rewind();
        // Radii go as x,y pairs clockwise from the top-left corner. A 24 px corner at
        // interpolation 0.5 gets 12 px, and at 0 the rectangle is square.
        path.addRoundRect(bounds, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
        path.close();
    }
}
