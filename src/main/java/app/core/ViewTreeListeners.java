/*
 * Registers view-tree listeners by wrapping each listener in a proxy bound to the view and adding
 * that proxy to the observer the proxy returns. If the observer is null, nothing is registered and
 * the listener is never called.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewTreeListeners {

  public static final void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    GlobalLayoutProxy proxy = new GlobalLayoutProxy(view, listener);
    ViewTreeObserver observer = proxy.getObserver();
    if (observer != null) {
      observer.addOnGlobalLayoutListener(proxy);
    }
  }

  public static final void addScrollChangedListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
    ScrollChangedProxy proxy = new ScrollChangedProxy(view, listener);
    ViewTreeObserver observer = proxy.getObserver();
    if (observer != null) {
      observer.addOnScrollChangedListener(proxy);
    }
  }
}
