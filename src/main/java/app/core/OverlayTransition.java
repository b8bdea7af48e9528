/*
 * Transition listener that keeps a ghost view in a container's overlay while a transition runs.
 * Start adds the view if it has no parent, and pause removes it. End removes it, clears a tag on
 * the tag view and unregisters this listener.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public class OverlayTransition extends TransitionListener {
    public final TransitionBase callback;
    public final ViewGroup overlay;
    public final View ghostView;
    public final View tagView;


    public OverlayTransition(TransitionBase callback, ViewGroup overlay, View ghostView, View tagView) {
        super();
        this.callback = callback;
        this.overlay = overlay;
        this.ghostView = ghostView;
        this.tagView = tagView;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        tagView.setTag(ViewIds.save_overlay_view, null);
        overlay.getOverlay().remove(this.ghostView);
        // Unregistering here means this listener receives no further callbacks from that
        // transition.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionPause(Transition transition) {
        overlay.getOverlay().remove(this.ghostView);
    }

    @Override
    public void onTransitionStart(Transition transition) {
        if (this.ghostView.getParent() == null) {
            overlay.getOverlay().add(this.ghostView);
        } else {
            // A view that already has a parent cannot be added to the overlay, so the callback's
            // transition is reset instead.
            this.callback.resetTransition();
        }
    }
}
