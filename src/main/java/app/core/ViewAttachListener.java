/*
 * Passes a view's window-attach event to its AttachHandler along with the view, the held bridge
 * and the constant 10; detach events are ignored.
 */
package app.core;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final AttachHandler owner;
    public final AdWebBridge target;

    @Override
    public final void onViewAttachedToWindow(View view) {
        owner.handleAttach(view, target, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    public ViewAttachListener(AttachHandler owner, AdWebBridge target) {
        this.owner = owner;
        this.target = target;
    }
}
