/*
 * A fragment base class that keeps an ordered set of selection listeners, filled through
 * addListener, for subclasses to notify when a picker's selection changes.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment<S> extends Fragment {

    public ListenerFragment() {
        listeners = new LinkedHashSet<>();
    }

    /**
     * Returns false if the listener is already registered; the linked set keeps registration order
     * for any code that iterates it.
     */
    public boolean addListener(OnSelectionChangedListener<S> listener) {
        return listeners.add(listener);

    }

    public final LinkedHashSet<OnSelectionChangedListener<S>> listeners;

    /** Told when the selection of a picker fragment changes. */
    public abstract static class OnSelectionChangedListener<S> {
        public abstract void onSelectionChanged(S selection);

        public void onIncompleteSelectionChanged() {
        }
    }
}
