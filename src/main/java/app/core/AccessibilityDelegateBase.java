/*
 * Holds a platform default delegate and forwards node info setup to it, passing the platform node
 * held by the AccessibilityInfo.
 */
package app.core;

import android.view.View;

/** Accessibility delegate of a view; by default it fills node info the way the platform does. */
public class AccessibilityDelegateBase {
    public final View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityInfo info) {
        platformDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }
}
