/*
 * Carries out the transition view calls with ordinary View setters, so alpha and visibility
 * changes here change the view's real alpha and visibility. The matrix methods first recurse up
 * the parent chain, so the step for the topmost View parent is applied before the child's.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/** The view calls of transitions for platforms without the View methods: done with public View calls. */
public class ViewUtilsBase implements ViewUtilsImpl {
    @Override
    public float getTransitionAlpha(View view) {
        return view.getAlpha();
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Setting the four edges changes the view's bounds directly, without a layout pass.
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToGlobal(parentView, matrix);
            // A parent's scroll is taken off because a scrolled parent draws its children shifted
            // by that scroll.
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        // For example, a view at left 10 and top 20, inside a top parent at (0, 0) scrolled down
        // by 5, maps its local point (0, 0) to (10, 15).
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            // getMatrix holds the view's own translation, scale and rotation. An identity matrix
            // would change nothing, so it is skipped.
            matrix.preConcat(viewMatrix);
        }
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            transformMatrixToLocal(parentView, matrix);
            matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            Matrix inverted = new Matrix();
            // A matrix that cannot be inverted, for example one with scale 0, is left out, so the
            // result then ignores that view's transform.
            if (viewMatrix.invert(inverted)) {
                matrix.postConcat(inverted);
            }
        }
    }
}
