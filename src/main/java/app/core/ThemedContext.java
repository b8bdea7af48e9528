/*
 * A ContextThemeWrapper that also exposes the theme resource id it was built with.
 */
package app.core;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context with a theme overlay; it keeps the overlay's resource id. */
public class ThemedContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
        // Kept so callers can read back which overlay this context applies.
        this.themeResId = themeResId;
    }
}
