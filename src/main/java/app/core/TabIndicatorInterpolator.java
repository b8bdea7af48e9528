/*
 * Moves a tab indicator between two tabs with its two edges on different easing curves. The top
 * and bottom bounds stay as they are.
 */
package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorInterpolator extends TabIndicatorBase {
    /**
     * Eases in: 0 gives 0, 1 gives 1, and 0.5 gives about 0.293, so early progress is slow.
     */
    public static float easeInSine(float f) {
        return (float) (1.0d - Math.cos((f * 3.141592653589793d) / 2.0d));
    }

    @Override // app.core.TabIndicatorBase
    public void interpolate(TabLayout TabLayout, View view, View view1, float fraction, Drawable drawable) {
        float leftFraction;
        float rightFraction;
        RectF tabRect = TabIndicatorBase.getTabRect(TabLayout, view);
        RectF tabRect2 = TabIndicatorBase.getTabRect(TabLayout, view1);
        // The edge on the side of travel uses sine and leads: at fraction 0.5 it is about 0.707 of
        // the way, while the trailing edge is about 0.293, so the indicator stretches and then
        // shrinks.
        if (tabRect.left < tabRect2.left) {
            leftFraction = easeInSine(fraction);
            rightFraction = (float) Math.sin((fraction * 3.141592653589793d) / 2.0d);
        } else {
            leftFraction = (float) Math.sin((fraction * 3.141592653589793d) / 2.0d);
            rightFraction = easeInSine(fraction);
        }
        drawable.setBounds(Interpolators.lerpInt((int) tabRect.left, (int) tabRect2.left, leftFraction), drawable.getBounds().top, Interpolators.lerpInt((int) tabRect.right, (int) tabRect2.right, rightFraction), drawable.getBounds().bottom);
    }
}
