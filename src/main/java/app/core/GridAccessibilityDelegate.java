/*
 * Accessibility delegate for a calendar grid. It fills node info through the platform delegate,
 * then removes collection info so the node is not reported as a collection.
 */
package app.core;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendarGridView;

public class GridAccessibilityDelegate extends AccessibilityDelegateBase {
    public final MaterialCalendarGridView gridView;

    public GridAccessibilityDelegate(MaterialCalendarGridView calendarGridView) {
        super();
        this.gridView = calendarGridView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
            View view, AccessibilityInfo compat) {
        platformDelegate.onInitializeAccessibilityNodeInfo(view, compat.nodeInfo);
        // This runs after the platform call, so it overrides any collection info that call set.
        compat.setCollectionInfo(null);
    }
}
