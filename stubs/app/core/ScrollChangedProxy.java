package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the Mobile Ads SDK's weak scroll listener of an ad view: it forwards scroll changes
 * while the view and the listener live, and removes itself once the listener is gone.
 */
public final class ScrollChangedProxy implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference<View> view;
    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listener;

    public ScrollChangedProxy(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        this.view = new WeakReference<>(view);
        this.listener = new WeakReference<>(listener);
    }

    /** The view's live tree observer, or null once the view is gone. */
    public final ViewTreeObserver getObserver() {
        View view = this.view.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        return observer != null && observer.isAlive() ? observer : null;
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener = this.listener.get();
        if (listener != null) {
            listener.onScrollChanged();
            return;
        }
        ViewTreeObserver observer = getObserver();
        if (observer != null) {
            observer.removeOnScrollChangedListener(this);
        }
    }
}
