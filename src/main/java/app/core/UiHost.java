/*
 * Groups three single-method callback interfaces under one host type. The host declares no members
 * of its own, so implementers pick only the callbacks they need.
 */
package app.core;

/** The host of a container's view effects, and the callbacks its effects run when they finish. */
public interface UiHost {
    /** Work posted to run later. */
    interface PendingAction {
        void perform();
    }

    /** Told when a view transition ends. */
    interface TransitionCallback {
        void onTransitionEnd();
    }

    /** Told when an animated view has been removed from its parent. */
    interface RemovalCallback {
        void onRemoved();
    }
}
