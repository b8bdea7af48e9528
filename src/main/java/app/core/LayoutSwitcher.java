/*
 * Copies layout params and visibility from views of an inflated layout onto the children of a live
 * constraint layout. load fills the map from a layout resource's direct children, keyed by id, and
 * applyTo then matches the layout's children by id. load must run first, or applyTo finds nothing.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

/** Takes the layout params and visibility of each view of a layout and applies them to the views with the same ids. */
public class LayoutSwitcher {
    public final HashMap<Integer, View> views = new HashMap<>();

    public void load(Context context, int layoutRes) {
        // Inflated with no parent; only the root's direct children are read, and children without
        // an id are skipped.
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(layoutRes, null);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child.getId() != View.NO_ID) {
                // Loading a second layout overwrites entries with the same ids and keeps the
                // others.
                views.put(child.getId(), child);
            }
        }
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            View source = views.get(child.getId());
            if (source != null) {
                // The source view's params object itself is set on the child, not a copy of it.
                child.setLayoutParams(source.getLayoutParams());
                child.setVisibility(source.getVisibility());
            }
        }
        // One layout request after all children are updated.
        layout.requestLayout();
    }
}
