/*
 * Holds a progress indicator's drawing settings. The constructor fills only the thickness, from
 * display density, and the colors, from the theme; the other fields keep Java defaults until set.
 * Subclasses check the combination in validateSpec.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** What a progress indicator draws with: track thickness, corner radius, indicator colors and show/hide behaviour. */
public abstract class BaseProgressSpec {
    public int trackThickness;
    public int cornerRadius;
    public int[] colors;
    public int showBehavior;
    public int hideBehavior;

    /** The track is 4 dp thick with square corners, drawn in the theme's primary color. */
    public BaseProgressSpec(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Dp to pixels: with density 2.625, 4 * 2.625 = 10.5, rounded to 11 px.
        this.trackThickness = Math.round(4 * context.getResources().getDisplayMetrics().density);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        // The fallback color is used when the theme does not define the attribute.
        this.colors = new int[]{a.getColor(0, 0xFF2196F3)};
        // The TypedArray must be recycled once read, so it is released before the constructor
        // returns.
        a.recycle();
    }

    public abstract void validateSpec();
}
