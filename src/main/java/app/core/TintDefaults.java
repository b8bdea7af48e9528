/*
 * Holds one shared PorterDuff tint mode constant, and a private constructor that keeps the class
 * from being instantiated.
 */
package app.core;

import android.graphics.PorterDuff;

/** Defaults of tinted drawables. */
public final class TintDefaults {
    /** Tint colours the drawable's own pixels and leaves its transparency. */
    public static final PorterDuff.Mode defaultMode = PorterDuff.Mode.SRC_IN;

    private TintDefaults() {
    }
}
