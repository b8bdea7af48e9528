/*
 * Renames each view in the list by looking up its current transition name in the map and setting
 * the mapped value as its new name.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

public class TransitionNameRunnable
        implements Runnable {
    public final ArrayList items;
    public final Map names;

    public TransitionNameRunnable(FragmentTransitionImpl transitionImpl, ArrayList items, Map names) {
        this.items = items;
        this.names = names;
    }

    @Override
    public void run() {
        int size = this.items.size();
        for (int i = 0; i < size; ++i) {
            View view = (View) this.items.get(i);
            String transitionName = ViewCompat.getTransitionName(view);
            // A name missing from the map yields null, which clears the view's transition name;
            // list items must be Views or the cast fails.
            view.setTransitionName((String) this.names.get(transitionName));
        }
    }
}
