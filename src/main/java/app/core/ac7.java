/*
 * Adds an overlay drawable to a RevealView as a plain setter and getter pair; drawing it over the
 * reveal is left to implementers.
 */
package app.core;

import android.graphics.drawable.Drawable;

/**
 * Material's circular reveal widget under the decompiler's name: a reveal view (RevealView) that
 * can also draw an overlay drawable over itself while the reveal runs (the FAB transformation
 * sets it at the start of the animation and clears it at the end).
 */
public interface ac7 extends RevealView {
    void setCircularRevealOverlayDrawable(Drawable drawable);

    Drawable getCircularRevealOverlayDrawable();
}
