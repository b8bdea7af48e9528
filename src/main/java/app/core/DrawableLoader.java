/*
 * Resolves a drawable resource through Context.getDrawable, which uses the context's theme and
 * throws for an unknown id.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads a drawable resource with the context's theme. */
public final class DrawableLoader {
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
