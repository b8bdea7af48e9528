package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

// Stand-in for the Mobile Ads layout listener proxy: forwards global layouts to a listener it holds
// weakly, and unregisters itself once the listener is gone.
public final class GlobalLayoutProxy implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<View> view;
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listener;

    public GlobalLayoutProxy(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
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
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = this.listener.get();
        if (listener != null) {
            listener.onGlobalLayout();
            return;
        }
        ViewTreeObserver observer = getObserver();
        if (observer != null) {
            observer.removeOnGlobalLayoutListener(this);
        }
    }
}
