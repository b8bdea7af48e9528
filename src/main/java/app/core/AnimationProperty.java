/*
 * Each key object is created once when the class loads and then shared; the image key is a 1x1
 * ALPHA_8 bitmap.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;

/** Keys of the animation properties a value callback can replace. */
public final class AnimationProperty {
    public static final ColorFilter COLOR_FILTER = new ColorFilter();
    public static final Bitmap IMAGE = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    private AnimationProperty() {
    }
}
