/*
 * Keeps the Owner passed in, through which its containerView is reached; it adds no methods.
 */
package app.core;

import android.view.View;

/** The update listener of an action bar: its container's parent is redrawn on each animation frame. */
public final class UpdateHostImpl implements UpdateHost {
    public final Owner this$0;

    public UpdateHostImpl(Owner owner) {
        this.this$0 = owner;
    }

    /** An action bar and the view that holds it. */
    public static class Owner {
        public View containerView;
    }
}
