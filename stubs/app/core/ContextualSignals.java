/*
 * All seven methods have empty bodies, so no listener is ever attached to a view or called.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

/** Stand-in for the Mobile Ads contextual signal tracker: registered views are not watched. */
public final class ContextualSignals {
    public static void registerScrollListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
    }

    public static void registerLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    }

    public static void registerGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    }

    public static void registerScrollChangedListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
    }

    public static void registerListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    }

    public void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
    }

    public void addScrollChangedListener(View view, ViewTreeObserver.OnScrollChangedListener listener) {
    }
}
