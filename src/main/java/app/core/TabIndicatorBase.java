/*
 * The base for indicator animations. Subclasses implement interpolate, and getTabRect gives them a
 * tab's edges as a starting point.
 */
package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/** Moves a tab layout's selection indicator between two tabs. */
public abstract class TabIndicatorBase {
    /** The bounds of a tab view in its layout; empty when there is no tab. */
    public static RectF getTabRect(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        // The edges are relative to the tab's parent and come from its last layout, so a tab that
        // has not yet been laid out gives all zeros.
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /** Sets the indicator between the bounds of the two tabs, at the given fraction of the way. */
    public abstract void interpolate(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable indicator);
}
