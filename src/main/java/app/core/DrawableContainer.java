/*
 * Drawable that forwards drawing, bounds, state, level, visibility and drawable callbacks to one
 * selected child. It remembers the alpha, color filter and tint set on it and applies them to a
 * child each time that child is selected. The children and their shared settings live in a
 * DrawableContainerState; mutate swaps that state for a private copy and prepares the current
 * child again.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that shows one of its children at a time (AppCompat's DrawableContainerCompat): the
 * children live in a shareable constant state and subclasses pick the one to show.
 */
public class DrawableContainer extends Drawable implements Drawable.Callback {
    /**
     * Must be set before use: changing configurations, isStateful and the theme calls read it
     * without a null check.
     */
    public DrawableContainerState containerState;
    /**
     * The shown child, or null; every forwarding method checks for null.
     */
    public Drawable current;
    /**
     * Index of current within the state's children, or -1 when no child is shown.
     */
    public int currentIndex = -1;
    /**
     * Last alpha set (0 to 255), starting fully opaque; prepare applies it to every newly selected
     * child.
     */
    public int alpha = 0xFF;
    /**
     * True once mutate has given this container its own state; from then on, prepared children are
     * mutated too.
     */
    public boolean mutated;
    /**
     * Remembered so prepare can apply it again; a null filter, tint list or tint mode is not
     * pushed, and the child keeps its own.
     */
    public ColorFilter colorFilter;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    @Override
    public void draw(Canvas canvas) {
        if (current != null) {
            current.draw(canvas);
        }
    }

    @Override
    public int getChangingConfigurations() {
        // Adds the flags of the state, which already include every child's flags.
        return super.getChangingConfigurations() | containerState.getChangingConfigurations();
    }

    @Override
    public boolean getPadding(Rect padding) {
        if (current != null) {
            return current.getPadding(padding);
        }
        return super.getPadding(padding);
    }

    @Override
    public void setAlpha(int alpha) {
        // An unchanged value is ignored, so repeated calls leave the child alone.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            if (current != null) {
                current.setAlpha(alpha);
            }
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        if (current != null) {
            current.setColorFilter(colorFilter);
        }
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tintList = tint;
        if (current != null) {
            current.setTintList(tint);
        }
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        this.tintMode = mode;
        if (current != null) {
            current.setTintMode(mode);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (current != null) {
            current.setBounds(bounds);
        }
    }

    @Override
    public boolean isStateful() {
        // True when any child is stateful, not just the shown one, so state changes reach the
        // container before a stateful child is selected.
        return containerState.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // False when no child is shown; otherwise it is whether the child's appearance changed.
        return current != null && current.setState(state);
    }

    @Override
    protected boolean onLevelChange(int level) {
        return current != null && current.setLevel(level);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic size, which is what an empty selection reports.
        return current != null ? current.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return current != null ? current.getIntrinsicHeight() : -1;
    }

    @Override
    public int getMinimumWidth() {
        return current != null ? current.getMinimumWidth() : 0;
    }

    @Override
    public int getMinimumHeight() {
        return current != null ? current.getMinimumHeight() : 0;
    }

    @Override
    public int getOpacity() {
        // A missing or hidden child reports TRANSPARENT whatever its own opacity is.
        return current == null || !current.isVisible() ? PixelFormat.TRANSPARENT : current.getOpacity();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The return value reflects only the container's own visibility change.
        boolean changed = super.setVisible(visible, restart);
        if (current != null) {
            current.setVisible(visible, restart);
        }
        return changed;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Requests from children that are not shown are dropped; requests from the shown child are
        // passed on as this drawable's own.
        if (who == current && getCallback() != null) {
            getCallback().invalidateDrawable(this);
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        if (who == current && getCallback() != null) {
            getCallback().scheduleDrawable(this, what, when);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        if (who == current && getCallback() != null) {
            getCallback().unscheduleDrawable(this, what);
        }
    }

    @Override
    public void applyTheme(Resources.Theme theme) {
        containerState.applyTheme(theme);
    }

    @Override
    public boolean canApplyTheme() {
        return containerState.canApplyTheme();
    }

    /** Shows the child at the index (none for a negative or unknown one); says whether it changed. */
    public boolean selectDrawable(int index) {
        // The same index does nothing and returns false, e.g. selectDrawable(-1) with nothing
        // shown. With 3 children, selectDrawable(5) clears the selection and returns true, and it
        // does so again on a repeat call.
        if (index == currentIndex) {
            return false;
        }
        if (current != null) {
            current.setVisible(false, false);
        }
        if (index >= 0 && index < containerState.childCount) {
            Drawable child = containerState.getChild(index);
            current = child;
            currentIndex = index;
            prepare(child);
        } else {
            current = null;
            currentIndex = -1;
        }
        // Redraws whether a new child or nothing is now shown.
        invalidateSelf();
        return true;
    }

    /**
     * Brings a child in line with the container before it is drawn: mutation, callback, alpha,
     * filter, tint, visibility, state, level and bounds. A child is prepared each time it becomes
     * current, because these values may have changed while it was hidden.
     */
    private void prepare(Drawable child) {
        if (mutated) {
            child.mutate();
        }
        child.setCallback(this);
        child.setAlpha(alpha);
        if (colorFilter != null) {
            child.setColorFilter(colorFilter);
        }
        if (tintList != null) {
            child.setTintList(tintList);
        }
        if (tintMode != null) {
            child.setTintMode(tintMode);
        }
        // restart true makes the child act as if it had just become visible.
        child.setVisible(isVisible(), true);
        child.setState(getState());
        child.setLevel(getLevel());
        child.setBounds(getBounds());
    }

    @Override
    public Drawable getCurrent() {
        return current;
    }

    @Override
    public ConstantState getConstantState() {
        return containerState;
    }

    /** The state a mutated copy starts from; subclasses give a copy of their own. */
    public DrawableContainerState cloneConstantState() {
        // The base returns the shared state itself, so mutate then mutates that state in place.
        return containerState;
    }

    public void setConstantState(DrawableContainerState state) {
        containerState = state;
        // Takes the selected child from the new state and prepares it when its index still fits;
        // with no child selected, nothing is prepared.
        if (currentIndex >= 0 && currentIndex < state.childCount) {
            current = state.getChild(currentIndex);
            prepare(current);
        }
    }

    @Override
    public Drawable mutate() {
        // Only the first successful call copies and mutates the state; later calls just return
        // this.
        if (!mutated && super.mutate() == this) {
            DrawableContainerState clone = cloneConstantState();
            clone.mutate();
            setConstantState(clone);
            mutated = true;
        }
        return this;
    }

    /** The children of a container and what they share; copied into each new container. */
    public abstract static class DrawableContainerState extends ConstantState {
        /**
         * Container set as the callback of every copied or added child.
         */
        public final DrawableContainer owner;
        public Resources resources;
        public Drawable[] children;
        /**
         * Number of children in use; the slots from childCount to children.length are spare.
         */
        public int childCount;
        public int changingConfigurations;
        public boolean mutated;

        public DrawableContainerState(DrawableContainerState original, DrawableContainer owner, Resources resources) {
            this.owner = owner;
            // Explicit resources win, then the original's resources, else null.
            this.resources = resources != null ? resources : original != null ? original.resources : null;
            if (original != null) {
                changingConfigurations = original.changingConfigurations;
                childCount = original.childCount;
                // The copy keeps the original's capacity, e.g. 20 slots for 12 children.
                children = new Drawable[original.children.length];
                for (int i = 0; i < childCount; i++) {
                    Drawable child = original.children[i];
                    ConstantState state = child.getConstantState();
                    // A child with a constant state gets a fresh instance, built with the
                    // resources when they are known; a child without one is shared with the
                    // original.
                    Drawable copy = state == null ? child
                            : this.resources == null ? state.newDrawable() : state.newDrawable(this.resources);
                    // Copies report invalidations to the new owner rather than to the original's
                    // owner.
                    copy.setCallback(owner);
                    children[i] = copy;
                }
            } else {
                // A fresh state starts with room for ten children.
                children = new Drawable[10];
                childCount = 0;
            }
        }

        public final int addChild(Drawable child) {
            // Grows by ten when full: adding an 11th child turns 10 slots into 20.
            if (childCount >= children.length) {
                Drawable[] grown = new Drawable[children.length + 10];
                System.arraycopy(children, 0, grown, 0, children.length);
                children = grown;
            }
            // Mutated so changes stay within this state, and hidden until it is selected.
            child.mutate();
            child.setVisible(false, true);
            child.setCallback(owner);
            children[childCount] = child;
            // Returns the new child's index, then counts the child.
            return childCount++;
        }

        public final Drawable getChild(int index) {
            // Callers keep index below childCount, as selectDrawable does.
            return children[index];
        }

        public final int getChildCount() {
            return childCount;
        }

        public void mutate() {
            for (int i = 0; i < childCount; i++) {
                children[i].mutate();
            }
            // Lets subclasses copy their shared tables once the children are mutated.
            copyStateSets();
            mutated = true;
        }

        /** Copies what a subclass shares with the state it was made from, once it is mutated. */
        public void copyStateSets() {
        }

        public final boolean isStateful() {
            for (int i = 0; i < childCount; i++) {
                if (children[i].isStateful()) {
                    return true;
                }
            }
            return false;
        }

        public final void applyTheme(Resources.Theme theme) {
            for (int i = 0; i < childCount; i++) {
                // Only children that can take a theme receive it.
                if (children[i].canApplyTheme()) {
                    children[i].applyTheme(theme);
                }
            }
        }

        @Override
        public boolean canApplyTheme() {
            for (int i = 0; i < childCount; i++) {
                if (children[i].canApplyTheme()) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int getChangingConfigurations() {
            // The state's own flags ORed with the flags of every child.
            int configurations = changingConfigurations;
            for (int i = 0; i < childCount; i++) {
                configurations |= children[i].getChangingConfigurations();
            }
            return configurations;
        }
    }
}
