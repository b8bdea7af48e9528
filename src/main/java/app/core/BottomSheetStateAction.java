/*
 * A swipe action that moves a bottom sheet to the one state fixed at construction.
 */
package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetStateAction implements SwipeDismissCallback {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateAction(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.state = i;
    }

    @Override
    public boolean handle(View view, SwipeDismissCallback.ActionInfo viewHolder) {
        // The view and the action info are ignored, and the method always returns true.
        this.behavior.instanceof_(this.state);
        return true;
    }
}
