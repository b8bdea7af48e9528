/*
 * Process-wide singleton, created lazily on the first get, that resolves drawables and color state
 * lists through the context. It also offers a static helper that turns a TintInfo into a color
 * filter.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** Loads drawables and color state lists for the tint helpers and applies a tint to a drawable. */
public final class DrawableManager {
    public static DrawableManager instance;

    public final ResourceManager resourceManager = new ResourceManager();

    /**
     * Synchronized, so concurrent first calls build only one instance.
     */
    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    public static DrawableManager getInstance() {
        return get();
    }

    public ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }

    /** Tints the drawable with the color of the tint list for the given state, or clears its tint. */
    public static void applyTint(Drawable drawable, TintInfo tintInfo, int[] state) {
        // A tint list without a mode gives a SRC_IN filter in the list's color for the state, or 0
        // if the state has no color. A mode without a list, or a null mode, sets a null filter,
        // and having neither clears the filter.
        if (tintInfo.hasTintList || tintInfo.hasTintMode) {
            ColorStateList tint = tintInfo.hasTintList ? tintInfo.tintList : null;
            PorterDuff.Mode mode = tintInfo.hasTintMode ? tintInfo.tintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(tint == null || mode == null ? null
                    : new PorterDuffColorFilter(tint.getColorForState(state, 0), mode));
        } else {
            drawable.clearColorFilter();
        }
    }

    public static final class ResourceManager {
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return context.getDrawable(resId);
        }
    }
}
