/*
 * Drawable container that shows the child whose state set matches the current view state.
 * DrawableState holds one state set per child plus the container state, and new drawables built
 * from it share it. onStateChange, run at construction, on theme application and on each state
 * change, selects the first matching child, or else the wildcard entry. mutate deep-copies the
 * state sets, so later edits don't reach other drawables sharing the state.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

@SuppressLint({"RestrictedAPI"})
public class TintStateDrawable extends DrawableContainer {
    public DrawableState stateListState;
    public boolean mutated;

    public TintStateDrawable(DrawableState drawableState, Resources resources) {
        setConstantState(new DrawableState(drawableState, this, resources));
        // Selects the initial child at once instead of waiting for the first state change.
        onStateChange(getState());
    }

    @Override
    public void applyTheme(Resources.Theme theme) {
        super.applyTheme(theme);
        // The theme may alter children, so the current child is chosen again.
        onStateChange(getState());
    }

    @Override
    public void setConstantState(DrawableContainer.DrawableContainerState drawableContainerState) {
        super.setConstantState(drawableContainerState);
        // stateListState is updated only for DrawableState instances, and other container states
        // leave the previous value in place.
        if (drawableContainerState instanceof DrawableState) {
            this.stateListState = (DrawableState) drawableContainerState;
        }
    }

    public DrawableState createConstantState() {
        // Passing null resources makes a state that shares stateSets with this one.
        return new DrawableState(this.stateListState, this, null);
    }

    @Override
    public DrawableContainer.DrawableContainerState cloneConstantState() {
        return createConstantState();
    }

    @Override
    public Drawable mutate() {
        if (!this.mutated) {
            super.mutate();
            if (this == this) {
                // Copies the state sets only once, guarded by mutated.
                this.stateListState.copyStateSets();
                this.mutated = true;
            }
        }
        return this;
    }

    @Override
    public boolean onStateChange(int[] iArr) {
        boolean changed = super.onStateChange(iArr);
        int indexOfStateSet = this.stateListState.indexOfStateSet(iArr);
        // With no match, the wildcard entry is used, and if that is missing too, -1 goes to
        // selectDrawable.
        if (indexOfStateSet < 0) {
            indexOfStateSet = this.stateListState.indexOfStateSet(StateSet.WILD_CARD);
        }
        // selectDrawable is on the left so it runs every time, and the result is true if either
        // the container or the selection changed.
        return selectDrawable(indexOfStateSet) || changed;
    }

    public TintStateDrawable(DrawableState drawableState) {
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    public static class DrawableState extends DrawableContainer.DrawableContainerState {
        public int[][] stateSets;

        public DrawableState(DrawableState drawableState, TintStateDrawable owner, Resources resources) {
            super(drawableState, owner, resources);
            // A copied state shares the source's array by reference until copyStateSets replaces
            // it.
            if (drawableState != null) {
                this.stateSets = drawableState.stateSets;
            } else {
                // A fresh state gets one empty slot per entry of children.
                this.stateSets = new int[children.length][];
            }
        }

        public int indexOfStateSet(int[] iArr) {
            int[][] iArr2 = this.stateSets;
            int i = this.childCount;
            // The first matching child wins, so children with broader state sets should come
            // later.
            for (int i2 = 0; i2 < i; i2++) {
                if (StateSet.stateSetMatches(iArr2[i2], iArr)) {
                    return i2;
                }
            }
            return -1;
        }

        @Override
        public Drawable newDrawable() {
            return new TintStateDrawable(this, null);
        }

        @Override
        public void copyStateSets() {
            int[][] iArr = new int[this.stateSets.length][];
            // Each row is cloned and null rows stay null, so editing the copy leaves the shared
            // arrays unchanged.
            for (int length = this.stateSets.length - 1; length >= 0; length--) {
                int[][] iArr2 = this.stateSets;
                iArr[length] = iArr2[length] != null ? (int[]) iArr2[length].clone() : null;
            }
            this.stateSets = iArr;
        }

        @Override
        public Drawable newDrawable(Resources resources) {
            return new TintStateDrawable(this, resources);
        }
    }
}
