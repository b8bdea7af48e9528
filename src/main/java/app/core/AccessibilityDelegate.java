/*
 * Bridges the platform callback to an AccessibilityInfo overload. The final platform method wraps
 * the node info; the overload unwraps it and calls the default implementation unless a subclass
 * overrides it.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A view's accessibility delegate whose node info callback receives the wrapped node info.
 */
public class AccessibilityDelegate extends View.AccessibilityDelegate {
    /** The platform's default delegate, which the node info callbacks fall back on. */
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        onInitializeAccessibilityNodeInfo(host, new AccessibilityInfo(info));
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }
}
