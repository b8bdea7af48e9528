/*
 * Groups tint helpers: setImageTint hands the tint list straight to the image view, and wrap
 * returns its drawable unchanged.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Small helpers over the platform's drawable and image view tinting. */
public final class Compat {

    public static final class TintCompat {
        public static void setImageTint(ImageView view, ColorStateList tint) {
            view.setImageTintList(tint);
        }

        /** Tinting works on the platform drawable itself, so it is returned as it is. */
        public static Drawable wrap(Drawable drawable) {
            return drawable;
        }
    }
}
