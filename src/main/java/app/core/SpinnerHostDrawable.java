/*
 * An abstract drawable base adding one mutable field, theme, which starts at 255, the top of the
 * alpha range.
 */
package app.core;

import android.graphics.drawable.Drawable;

/** The drawable of an indeterminate spinner that its animator drives: theme is the alpha its colors are drawn with. */
public abstract class SpinnerHostDrawable extends Drawable {
    public int theme = 255;
}
