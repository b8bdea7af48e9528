/*
 * Keeps the app's listener and the button view together, so the view can be handed to the
 * listener; both are fixed at construction.
 */
package app.core;

import android.view.View;

/** Hands the button's hide and show to the listener the app gave, with the button. */
public class CollapseCallbackImpl implements CollapsibleView.CollapseCallback {
    /** The app's listener of the button being hidden. */
    public interface Listener {
        void onCollapsed(View target);
    }

    public final Listener listener;
    public final View target;

    public CollapseCallbackImpl(Listener listener, View target) {
        this.listener = listener;
        this.target = target;
    }
}
