/*
 * Referencing the view weakly means holding a ViewRef does not keep the view or its context alive.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds a session's ad view weakly, so get() returns null once it is collected.
 */
public final class ViewRef extends WeakReference<View> {
    public ViewRef(View referent) {
        super(referent);
    }
}
