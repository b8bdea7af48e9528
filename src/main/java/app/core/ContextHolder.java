package app.core;

import android.content.Context;

/**
 * Holds one Context; the reference cannot change after construction.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
