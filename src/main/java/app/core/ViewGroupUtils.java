/*
 * Starts a transition in two phases around the next frame. beginDelayedTransition records start
 * values for the whole subtree through collect, registers a one-shot pre-draw listener, and
 * invalidates the root so a frame comes. The listener then builds end values for the same views in
 * the same order and hands both lists to the transition. beginTransition and applyTransition only
 * delegate.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Runs a transition on a scene root (androidx TransitionManager-like): captures the start values of
 * the views now, lets the caller change the views, captures the end values before the next frame is
 * drawn, then creates and plays the animators.
 */
public final class ViewGroupUtils {
    public static void beginDelayedTransition(final ViewGroup sceneRoot, Transition transition) {
        final Transition running = transition == null ? new ChangeBounds() : transition;
        final ArrayList<TransitionValues> startList = new ArrayList<>();
        collect(sceneRoot, running, startList);
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first so it runs for one frame only; left
                // registered, it would capture and animate again on every draw.
                sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
                ArrayList<TransitionValues> endList = new ArrayList<>();
                // One end entry is made per start entry, so index i of both lists is the same
                // view. Views added after the start capture get no entry.
                for (TransitionValues start : startList) {
                    TransitionValues end = new TransitionValues(start.view);
                    running.captureEndValues(end);
                    endList.add(end);
                }
                running.createAnimators(sceneRoot, null, null, startList, endList);
                running.playTransitions();
                return true;
            }
        });
        // Forces a draw pass even when the caller's changes request no layout, so the pre-draw
        // listener still fires.
        sceneRoot.invalidate();
    }

    public static void collect(View view, Transition transition, ArrayList<TransitionValues> list) {
        // Records views depth-first, parent before children, starting with the scene root itself.
        TransitionValues values = new TransitionValues(view);
        transition.collectStartTargets(values);
        list.add(values);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), transition, list);
            }
        }
    }

    public static void beginTransition(ViewGroup sceneRoot, TransitionSet transition) {
        beginDelayedTransition(sceneRoot, transition);
    }

    public static void applyTransition(ViewGroup sceneRoot, TransitionSet transition) {
        beginDelayedTransition(sceneRoot, transition);
    }
}
