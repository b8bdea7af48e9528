/*
 * for_ ignores the resource id and returns a new empty im on each call, so listeners added to one
 * result never reach another.
 */
package app.core;

import android.content.Context;

/**
 * Transition inflater (androidx.transition-like) for im and nm. The transitions of this build
 * animate nothing, so the inflated transition only tells its listeners when it ends.
 */
public final class lm {
    public final Context context;

    public lm(Context context) {
        this.context = context;
    }

    public im for_(int resId) {
        return new im() {
        };
    }
}
