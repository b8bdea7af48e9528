/*
 * Keeps a growable list of view ids and, when asked, copies its own visibility to each sibling
 * with one of those ids in the parent ViewGroup, adding its elevation to their translation Z.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A helper view of a constraint layout that refers to other views of the layout by id and passes
 * its visibility and elevation on to them.
 */
public abstract class BaseConstraintView extends View {
    /** The ids of the referenced views; the first count are in use. */
    public int[] ids = new int[32];
    public int count;

    public BaseConstraintView(Context context) {
        super(context);
    }

    /** Reads the view's attributes; the base reads none. */
    public void init(AttributeSet attrs) {
    }

    /** Adds the view with id to the referenced views. */
    public void addId(int id) {
        // NO_ID is ignored, so views without an id never enter the list.
        if (id == View.NO_ID) {
            return;
        }
        // The array doubles when full: adding the 33rd id grows it from 32 to 64 slots, so count
        // never passes ids.length.
        if (count + 1 > ids.length) {
            ids = java.util.Arrays.copyOf(ids, ids.length * 2);
        }
        ids[count++] = id;
    }

    /** Gives the referenced views this view's visibility and adds its elevation to theirs. */
    public void applyToChildren() {
        ViewParent parent = getParent();
        // Without a ViewGroup parent there is nowhere to look the ids up, so nothing changes.
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup layout = (ViewGroup) parent;
        int visibility = getVisibility();
        float elevation = getElevation();
        for (int i = 0; i < count; i++) {
            View view = layout.findViewById(ids[i]);
            // Ids with no matching view in the parent are skipped rather than failing.
            if (view == null) {
                continue;
            }
            view.setVisibility(visibility);
            if (elevation > 0) {
                view.setTranslationZ(view.getTranslationZ() + elevation);
            }
        }
    }
}
