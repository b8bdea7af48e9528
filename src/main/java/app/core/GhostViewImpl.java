/*
 * Keeps a final reference to the single view that this ghost stands for.
 */
package app.core;

import android.view.View;

/** The ghost of one view: it keeps the view it stands for. */
public final class GhostViewImpl implements GhostView {
    public final View view;

    public GhostViewImpl(View view) {
        this.view = view;
    }
}
