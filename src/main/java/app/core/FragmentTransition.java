/*
 * Static helpers the fragment manager calls around a shared element transition. They capture the
 * named views that take part and let a callback remap them, pick the epicenter view, signal start
 * and end, and set visibility on lists of views. The map that captureSharedElements returns is
 * what findEpicenterView and configureTransitionState later read.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The fragment manager's helpers for shared element transitions. */
public final class FragmentTransition {
    private FragmentTransition() {
    }

    /** Told how the shared elements of a transition are mapped and when they start and end. */
    public static class SharedElementCallback {
        public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        }

        public void onSharedElementStart(List<String> names, List<View> elements, List<View> snapshots) {
        }

        public void onSharedElementEnd(List<String> names, List<View> elements, List<View> snapshots) {
        }
    }

    /** Told when a fragment's transition starts and ends. */
    public interface Callback {
    }

    /**
     * The named views that take part in a shared element transition, after the callback had its say;
     * none without a transition or names.
     */
    public static ArrayMap<String, View> captureSharedElements(FragmentTransitionImpl impl, ArrayMap namedViews,
            Object transition, SharedElementCallback callback) {
        // Without a transition nothing takes part, so the caller's map is emptied and null is
        // returned; a null map stays null.
        if (transition == null || namedViews == null || namedViews.isEmpty()) {
            if (namedViews != null) {
                namedViews.clear();
            }
            return null;
        }
        ArrayMap<String, View> captured = new ArrayMap<>();
        for (Object entry : namedViews.entrySet()) {
            Map.Entry named = (Map.Entry) entry;
            // Entries whose value is not a View are dropped. Keys become strings through
            // String.valueOf, so a null key is stored as "null".
            if (named.getValue() instanceof View) {
                captured.put(String.valueOf(named.getKey()), (View) named.getValue());
            }
        }
        if (callback != null) {
            // The callback gets a copy of the names but the live captured map, so any entries it
            // removes or replaces change what is returned.
            callback.onMapSharedElements(new ArrayList<>(captured.keySet()), captured);
        }
        return captured;
    }

    /**
     * Tells the entering fragment's shared element callback that the transition starts or ends; the
     * fragments here carry no such callback, so there is no one to tell.
     */
    public static void configureTransitionState(Fragment inFragment, Fragment outFragment, boolean isPop,
            ArrayMap<String, View> sharedElements, boolean isStart) {
    }

    /** The view the entering transition's epicenter is taken from: the first shared element. */
    public static View findEpicenterView(ArrayMap<String, View> sharedElements, SharedElementCallback callback,
            Object enterTransition, boolean isPop) {
        if (enterTransition == null || sharedElements == null || sharedElements.isEmpty()) {
            return null;
        }
        // Takes whichever value the map's iterator yields first; the callback and isPop are not
        // consulted.
        return sharedElements.values().iterator().next();
    }

    public static void setViewVisibility(ArrayList views, int visibility) {
        if (views == null) {
            return;
        }
        // Every element must be a View or the cast throws; a null list is ignored.
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }
}
