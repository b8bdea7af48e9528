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

    /** The app's identifier, the package name: the seed the session-id digest is taken from. */
    public String getSeed() {
        return context.getPackageName();
    }
}
