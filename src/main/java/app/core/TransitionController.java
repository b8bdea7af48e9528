/*
 * Groups the types for fragment view transitions: ChildContainer is the container a leaving view
 * is taken from, and TransitionRecord ties a running transition to that container; the outer class
 * cannot be instantiated.
 */
package app.core;

import android.view.View;

/** Runs the view transitions of fragments leaving or entering their containers. */
public final class TransitionController {
    private TransitionController() {
    }

    /** The container a transitioning child leaves; the child is removed once its animation ends. */
    public interface ChildContainer {
        void removeChild(View child);
    }

    /** One running transition: the container its view belongs to. */
    public static final class TransitionRecord {
        public final ChildContainer container;

        public TransitionRecord(ChildContainer container) {
            this.container = container;
        }
    }
}
