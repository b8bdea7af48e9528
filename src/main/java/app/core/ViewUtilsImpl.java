/*
 * Names the view calls that transitions use for alpha, visibility, bounds and coordinate mapping,
 * so callers work the same whichever implementation backs them.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;

/** The view calls transitions need, done the best way the platform allows. */
public interface ViewUtilsImpl {
    float getTransitionAlpha(View view);

    void setTransitionAlpha(View view, float alpha);

    void setTransitionVisibility(View view, int visibility);

    /**
     * Sets the four edges directly rather than through layout.
     */
    void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

    /** Turns a matrix in the view's coordinates into one in window coordinates. */
    void transformMatrixToGlobal(View view, Matrix matrix);

    /** Turns a matrix in window coordinates into one in the view's coordinates. */
    void transformMatrixToLocal(View view, Matrix matrix);
}
