// Stand-in for the Mobile Ads SDK's active view tracker: keeps its listeners and the view it observes, and
// measures nothing.
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class VisibilityTracker {
    public final Map<Object, Executor> listeners = new LinkedHashMap<>();
    public WeakReference<View> observed;

    public synchronized void register(ActiveViewListener listener, Executor executor) {
        listeners.put(listener, executor);
    }

    public synchronized void register(AdAsset adView, Executor executor) {
        listeners.put(adView, executor);
    }

    public synchronized void observe(View view) {
        observed = new WeakReference<>(view);
    }
}
