/*
 * Forwards drawable and color state list lookups to the context, which resolves themed attributes
 * with its own theme; an unknown resource id throws Resources.NotFoundException.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** Drawables and color lists from resources, themed by the context. */
public final class ResourceCompat {

    private ResourceCompat() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
