/*
 * Opens the package's "_preferences" file in private mode on each call; nothing is cached here.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The default preferences file of a context's app (the one settings screens write). */
public final class PrefsProvider {

    /**
     * The constructor is private, so no instance can be made.
     */
    private PrefsProvider() {
    }

    public static SharedPreferences forContext(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
