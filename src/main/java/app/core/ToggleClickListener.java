/*
 * An accessibility delegate that sets the hint text on the toggle's node from the calendar's
 * current dayFrame visibility, each time the node info is built.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Tells accessibility services what the calendar's month/year toggle switches to. */
public final class ToggleClickListener extends View.AccessibilityDelegate {
    public final MaterialCalendar calendar;

    public ToggleClickListener(MaterialCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        View dayFrame = calendar.dayFrame;
        // When dayFrame exists and is VISIBLE the hint reads "Switch to year view". When it is
        // null, INVISIBLE or GONE, the hint reads "Switch to day view".
        info.setHintText(dayFrame != null && dayFrame.getVisibility() == View.VISIBLE
                ? "Switch to year view" : "Switch to day view");
    }
}
