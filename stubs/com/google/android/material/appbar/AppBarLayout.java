// Stand-in for com.google.android.material.appbar.AppBarLayout.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    /** The drawable drawn behind the status bar, or null. */
    public Drawable abstract_;
    /** Told of each change of the bar's lift elevation. */
    public final List<ll1l> package_ = new ArrayList<>();
    public boolean expanded = true;

    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        // Only the flag is stored here; the library also moves the bar to its expanded or
        // collapsed offset, animating once it is laid out.
        this.expanded = expanded;
    }

    /** How far the bar scrolls away; its children here carry no scroll flags, so nothing does. */
    public int getTotalScrollRange() {
        // Always 0 in this stub; the library sums the heights of children with scroll flags, so
        // here volatile_ always clamps the offset to 0.
        return 0;
    }

    public int getDownNestedPreScrollRange() {
        return 0;
    }

    /** Moves the bar with the content it sits over. */
    public static class BaseBehavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        /** How far the bar is moved up from its place, in pixels (0 or less). */
        public int offset;

        /** The offset a scrolling sibling follows: the bar's own offset. */
        public int getTopBottomOffsetForScrollingSibling() {
            return offset;
        }

        /** Scrolls the bar by dy, within its scroll range, and puts what it took into consumed[1]. */
        public void instanceof_(CoordinatorLayout parent, AppBarLayout bar, View target, int dy, int[] consumed) {
            int before = offset;
            volatile_(parent, bar, offset - dy);
            consumed[1] = before - offset;
        }

        /** Sets the offset, kept within the bar's scroll range, and returns how much it moved. */
        public int volatile_(CoordinatorLayout parent, AppBarLayout bar, int newOffset) {
            int clamped = Math.max(-bar.getTotalScrollRange(), Math.min(0, newOffset));
            int moved = offset - clamped;
            offset = clamped;
            bar.setTranslationY(clamped);
            return moved;
        }
    }

    public static class ScrollingViewBehavior {
    }

    public interface ll1l {
        void do__2(float elevation, int backgroundColor);
    }
}
