// Stand-in for com.google.android.material.bottomappbar.BottomAppBar.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    /** The running animation of the fab's alignment, or null. */
    public Animator s;
    /** The running animation of the menu, or null. */
    public Animator t;
    /** How many mode animations are running. */
    public int x;
    /** A menu waiting to replace the current one when the animation ends, or 0. */
    public int y;
    /** Whether the menu animates along with the fab's alignment. */
    public boolean z;
    /** Told when the fab starts to move. */
    public AnimatorListenerAdapter C = new AnimatorListenerAdapter() {
    };
    public BottomAppBar(Context context) {
        super(context);
    }

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Notes that one mode animation ended. */
    public static void switch_(BottomAppBar bar) {
        if (bar.x > 0) {
            bar.x--;
        }
    }

    /** The fab anchored to the bar; none is anchored here. */
    public FloatingActionButton continue_() {
        return null;
    }

    /** Where the fab sits across the bar for its current alignment: the centre. */
    public static float default_(BottomAppBar bar) {
        return 0f;
    }

    /** Where the fab sits across the bar for alignment mode; the centre for any mode. */
    public static float throws_(BottomAppBar bar, int mode) {
        return 0f;
    }

    /** Replaces the menu with the menu resource menuRes. */
    public void final_(int menuRes) {
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    /** How far the menu moves across for the fab's alignment: it keeps its place. */
    public int getActionMenuViewTranslationX(ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        // Always 0 here; the library shifts the menu when the fab is end-aligned and attached.
        return 0;
    }
}
