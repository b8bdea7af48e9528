/*
 * do__2 posts to the scene root's queue. When that runs, each listener the transition holds at
 * that moment is told it ended, including listeners added after posting.
 */
package app.core;

import android.view.ViewGroup;

/** Transition manager (androidx.transition-like): runs a transition on the next frame of the scene root. */
public final class nm {
    public static void do__2(ViewGroup sceneRoot, final im transition) {
        sceneRoot.post(new Runnable() {
            @Override
            public void run() {
                for (mm_2 listener : transition.listeners) {
                    listener.for_(transition);
                }
            }
        });
    }
}
