/*
 * Holds one radar chart value in y; the x passed to the parent is always 0, so only y carries
 * data.
 */
package app.core;

import android.graphics.drawable.Drawable;

/** One value of a radar chart's data set (its y), with an optional icon drawn beside it. */
public class RadarEntry extends CaptionElement {
    public Drawable icon;

    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return y;
    }
}
