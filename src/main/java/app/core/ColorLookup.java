/*
 * Reads a color resource through Context.getColor, which needs API level 23 or later.
 */
package app.core;

import android.content.Context;

/** Color resources. */
public final class ColorLookup {

    private ColorLookup() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
