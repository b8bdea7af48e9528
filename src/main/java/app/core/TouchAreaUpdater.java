/*
 * Runnable that, when run, asks a FragmentTransitionImpl to write a view's on-screen bounds into a
 * given Rect; the UiHost constructor argument is not stored.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;


public class TouchAreaUpdater implements Runnable {
    public final FragmentTransitionImpl delegate;
    public final Rect rect;

    public final View view;

    public TouchAreaUpdater(UiHost id, FragmentTransitionImpl delegate, View view, Rect rect) {
        this.delegate = delegate;
        this.view = view;
        this.rect = rect;
    }

    @Override
    public void run() {
        this.delegate.getBoundsOnScreen(this.view, this.rect);
    }
}
