/*
 * The fields are public and set from outside. The two methods only read them: one cancels the
 * running animator, and the other answers a yes-or-no check, with neither changing the popup or
 * the views.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The action mode popup of an activity's window: the popup window, the view it shows, and the
 * fade animation running on that view.
 */
public class PopupHolder {
    public PopupWindow popupWindow;
    public View anchorView;
    public ViewAnimatorHelper animator;
    public ViewGroup subDecor;
    public boolean subDecorInstalled;

    /** Ends a fade that is still running, so a new one starts from a settled view. */
    public void updateLayout() {
        if (animator != null) {
            animator.cancel2();
        }
    }

    /** The popup fades in only once the window's decor is installed and laid out. */
    public boolean shouldAnimate() {
        // isLaidOut stays false until the view has been through layout once. The flag and null
        // checks come first, so a missing decor gives false.
        return subDecorInstalled && subDecor != null && subDecor.isLaidOut();
    }
}
