/*
 * Holds everything needed to finish shared-element setup for a fragment transition and does that
 * work when run. It captures the shared element views, adds them and the target view to the
 * caller's list, and records the transition state on the entering and leaving fragments. If a
 * transition exists, it then sets the shared targets and writes the epicenter view's screen bounds
 * into the caller's Rect. The list and the Rect are shared objects that this task fills in.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class FragmentTransitionTask implements Runnable {

    public final FragmentTransitionImpl transitionImpl;
    public final ArrayMap namedViews;
    public final Object transition;
    public final FragmentTransition.SharedElementCallback callback;
    public final ArrayList sharedElements;
    public final View targetView;
    public final Fragment inFragment;
    public final Fragment outFragment;
    public final boolean isPop;
    public final ArrayList sharedNames;
    public final Object exitTransition;
    public final Rect epicenter;

    public FragmentTransitionTask(FragmentTransitionImpl transitionImpl, ArrayMap namedViews, Object transition,
                                  FragmentTransition.SharedElementCallback callback, ArrayList sharedElements,
                                  View targetView, Fragment inFragment, Fragment outFragment, boolean isPop,
                                  ArrayList sharedNames, Object exitTransition, Rect epicenter) {
        this.transitionImpl = transitionImpl;
        this.namedViews = namedViews;
        this.transition = transition;
        this.callback = callback;
        this.sharedElements = sharedElements;
        this.targetView = targetView;
        this.inFragment = inFragment;
        this.outFragment = outFragment;
        this.isPop = isPop;
        this.sharedNames = sharedNames;
        this.exitTransition = exitTransition;
        this.epicenter = epicenter;
    }

    @Override
    public void run() {
        ArrayMap<String, View> newSharedElements =
                FragmentTransition.captureSharedElements(transitionImpl, namedViews, transition, callback);
        // When the capture returns null, the list stays unchanged and the target view is not added
        // either.
        if (newSharedElements != null) {
            sharedElements.addAll(newSharedElements.values());
            // The target view goes after all captured views in the list.
            sharedElements.add(targetView);
        }
        // This runs even when the capture returned null, in which case null is passed on as the
        // shared element map.
        FragmentTransition.configureTransitionState(inFragment, outFragment, isPop, newSharedElements, false);
        // With no transition there is nothing to target, so the targets and the epicenter are both
        // skipped.
        if (transition != null) {
            transitionImpl.setSharedElementTargets(transition, sharedNames, sharedElements);
            View inEpicenterView = FragmentTransition.findEpicenterView(newSharedElements, callback, exitTransition,
                    isPop);
            if (inEpicenterView != null) {
                // Writes into the Rect passed in at construction, so its holder sees the bounds;
                // if no epicenter view is found, the Rect keeps its previous value.
                transitionImpl.getBoundsOnScreen(inEpicenterView, epicenter);
            }
        }
    }
}
