/*
 * Delegates drawing, bounds, alpha, level, visibility and state to one wrapped Drawable, and puts
 * a colour filter on it that comes from the tint list and mode in a TintDrawableState.
 * setWrappedDrawable makes this object the child's callback, so the child's invalidate and
 * schedule requests come back through invalidateDrawable, scheduleDrawable and unscheduleDrawable
 * and are passed on as the wrapper's own. getConstantState returns the state object itself, and
 * the state constructor stores the given state directly, so instances can share one state until
 * mutate gives this one a copy. The tint is worked out again on every setState, setTintList and
 * setTintMode call.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Wraps a drawable and tints it with the tint list and mode of its TintDrawableState; the other
 * calls go to the wrapped drawable.
 */
public class TintDrawable extends Drawable implements Drawable.Callback {
    public TintDrawableState state;
    public Drawable drawable;
    /**
     * currentColor, currentMode and colorFilterSet remember the last filter put on the child, so
     * updateTint can skip a setColorFilter call that would change nothing.
     */
    public int currentColor;
    public PorterDuff.Mode currentMode;
    public boolean colorFilterSet;
    /**
     * Set once mutate has copied the state, so later mutate calls return without copying again.
     */
    public boolean mutated;

    public TintDrawable(TintDrawableState state, Resources res) {
        this.state = state;
        // A child is created only when the state carries its constant state; otherwise drawable
        // stays null and every delegating method takes its null branch.
        if (state != null && state.drawableState != null) {
            setWrappedDrawable(state.drawableState.newDrawable(res));
        }
    }

    public TintDrawable(Drawable drawable) {
        // state must exist before setWrappedDrawable runs, because that method writes the child's
        // constant state into it.
        this.state = new TintDrawableState(null);
        setWrappedDrawable(drawable);
    }

    public final void setWrappedDrawable(Drawable drawable) {
        // Clears the old child's callback so it stops invalidating this wrapper.
        if (this.drawable != null) {
            this.drawable.setCallback(null);
        }
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            // Takes visibility, state and level from the new child; the setState call also runs
            // updateTint for the child's current state.
            setVisible(drawable.isVisible(), true);
            setState(drawable.getState());
            setLevel(drawable.getLevel());
            setBounds(getBounds());
            // Keeps the child's constant state so that getConstantState can return state and the
            // child can be recreated from it.
            if (state != null) {
                state.drawableState = drawable.getConstantState();
            }
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
    }

    @Override
    public int getChangingConfigurations() {
        // Combines the wrapper's, the state's and the child's configuration masks with bitwise OR;
        // a missing state or child adds 0.
        return super.getChangingConfigurations()
                | (state != null ? state.getChangingConfigurations() : 0)
                | (drawable != null ? drawable.getChangingConfigurations() : 0);
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no child the opacity is TRANSPARENT, and both intrinsic sizes are -1, which means
        // no intrinsic size.
        return drawable != null ? drawable.getOpacity() : android.graphics.PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }

    @Override
    public boolean isStateful() {
        // Stateful when either the tint list or the child varies by state, so state changes keep
        // arriving when they can change the tint colour.
        ColorStateList tintList = state != null ? state.tintList : null;
        return (tintList != null && tintList.isStateful()) || (drawable != null && drawable.isStateful());
    }

    @Override
    public boolean setState(int[] stateSet) {
        // Both the child's setState and updateTint always run. The result is true if either
        // reports a change, for example when the child is unchanged but the tint colour is
        // different.
        boolean handled = drawable != null && drawable.setState(stateSet);
        return updateTint(stateSet) || handled;
    }

    @Override
    protected boolean onLevelChange(int level) {
        return drawable != null && drawable.setLevel(level);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The superclass call runs first, so the wrapper's own visibility is updated even when the
        // child is null or reports no change.
        boolean changed = super.setVisible(visible, restart);
        return (drawable != null && drawable.setVisible(visible, restart)) || changed;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        // Stores the list in the state, which may be shared, then applies the tint again for the
        // current drawable state.
        state.tintList = tint;
        updateTint(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        state.tintMode = tintMode;
        updateTint(getState());
    }

    /** Applies the tint colour for the given state; true when the colour filter changed. */
    public final boolean updateTint(int[] stateSet) {
        // With no state or no child there is nothing to tint, so it reports no change.
        if (state == null || drawable == null) {
            return false;
        }
        ColorStateList tintList = state.tintList;
        PorterDuff.Mode tintMode = state.tintMode;
        if (tintList != null && tintMode != null) {
            // Uses the list's default colour when no entry matches stateSet.
            int color = tintList.getColorForState(stateSet, tintList.getDefaultColor());
            // Skips the call when this colour and mode are already applied. For example, a pressed
            // state that maps to the same colour as before returns false and leaves the filter
            // alone.
            if (!colorFilterSet || color != currentColor || tintMode != currentMode) {
                drawable.setColorFilter(color, tintMode);
                currentColor = color;
                currentMode = tintMode;
                colorFilterSet = true;
                return true;
            }
        } else {
            // Without both a list and a mode the filter is removed and the cache is reset, so a
            // later tint is applied again even if it has the old colour. This path returns false
            // even though the filter was cleared.
            colorFilterSet = false;
            drawable.clearColorFilter();
        }
        return false;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        // Returns the state only when it can recreate the child, and refreshes its configuration
        // mask first so the state reports the current value.
        if (state != null && state.drawableState != null) {
            state.changingConfigurations = getChangingConfigurations();
            return state;
        }
        return null;
    }

    @Override
    public Drawable mutate() {
        // The copy happens once per instance. The child is mutated as well, and its new constant
        // state is stored in the copied state, so tint changes made here no longer reach drawables
        // that share the old state.
        if (!mutated && super.mutate() == this) {
            state = new TintDrawableState(state);
            if (drawable != null) {
                drawable.mutate();
                state.drawableState = drawable.getConstantState();
            }
            mutated = true;
        }
        return this;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The child's callback is this object, so its invalidations and scheduled runnables are
        // passed on as the wrapper's own.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
