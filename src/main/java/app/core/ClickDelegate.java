/*
 * Click listener that forwards every click to its ResizeOverlay, calling hidePopup with true.
 */
package app.core;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final ResizeOverlay target;

    public ClickDelegate(ResizeOverlay configuration) {
        this.target = configuration;
    }

    @Override
    public final void onClick(View view) {
        this.target.hidePopup(true);
    }
}
