/*
 * Interface for animation parts that draw themselves under a parent matrix and alpha, and that
 * write their bounds into a caller's rectangle.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/** Animation content that draws itself and reports its bounds. */
public interface DrawingContent {
    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
