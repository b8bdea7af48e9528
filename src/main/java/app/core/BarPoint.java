/*
 * Adds an optional icon drawable to the x and y that a chart element keeps.
 */
package app.core;

import android.graphics.drawable.Drawable;

/** One bar of a bar chart: its x position, its value and an optional icon drawn with it. */
public class BarPoint extends CaptionElement {
    public Drawable icon;

    public BarPoint(float x, float y) {
        super(x, y);
    }
}
