/*
 * Drives a bottom sheet's shape drawable from a running ValueAnimator, passing each animated float
 * on as the drawable's progress.
 */
package app.core;

import android.animation.ValueAnimator;

import com.ns.dd.view.SymmetryBottomSheetBehavior;

public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final SymmetryBottomSheetBehavior bottomSheetBehavior;

    public BottomSheetAnimatorListener(SymmetryBottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, or this cast throws.
        final float currentValue = (float) (Float) animation.getAnimatedValue();
        SheetShapeDrawable shapeDrawable = bottomSheetBehavior.shapeDrawable;
        // Updates are dropped while the behavior has no drawable.
        if (shapeDrawable != null) {
            shapeDrawable.setProgress(currentValue);
        }
    }

}
