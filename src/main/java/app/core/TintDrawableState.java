/*
 * Shared constant state for TintDrawable: it holds the wrapped drawable's state, tint list, tint
 * mode and configuration mask, and each newDrawable call builds a TintDrawable on this state, with
 * or without resources.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintDrawableState extends Drawable.ConstantState {
    
    public Drawable.ConstantState drawableState;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = TintDefaults.defaultMode;
    public int changingConfigurations;

    /**
     * A null source leaves the defaults of no tint list and the default tint mode; otherwise the
     * source's references are assigned, not copies of the objects.
     */
    public TintDrawableState(TintDrawableState copyState) {
        if (copyState != null) {
            changingConfigurations = copyState.changingConfigurations;
            drawableState = copyState.drawableState;
            tintList = copyState.tintList;
            tintMode = copyState.tintMode;
        }
    }

    @Override
    public Drawable newDrawable() {
        return new TintDrawable(this, null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new TintDrawable(this, res);
    }

    @Override
    public int getChangingConfigurations() {
        // Merges both masks, so own 0x1 with wrapped 0x4 reports 0x5; a missing wrapped state adds
        // nothing.
        return changingConfigurations
                | (drawableState != null ? drawableState.getChangingConfigurations() : 0);
    }
}
