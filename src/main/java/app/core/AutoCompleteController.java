/*
 * Keeps the open state of a dropdown field's end icon and the time of its last dismissal.
 * setExpanded updates the flag and the checkable icon and restarts the fade, while markDismissed
 * records a dismissal. Both methods are static and act on the controller passed in.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.Checkable;

/**
 * Drives the end icon of a dropdown text field: the icon turns checked while the dropdown is
 * open, and fades back in after it changes.
 */
public class AutoCompleteController {
    /** The icon view the fade animator changes the alpha of. */
    public View target;
    /** The checkable icon that shows whether the dropdown is open. */
    public Checkable checkBox;
    /** Whether the dropdown is open. */
    public boolean checked;
    /** Fades the icon in after its checked state changed. */
    public ValueAnimator animator;
    /** Set when the dropdown was dismissed, until the field takes the next touch. */
    public boolean dropdownDirty;
    /**
     * Long.MAX_VALUE until markDismissed first runs, then the wall-clock time of the latest
     * dismissal.
     */
    public long dismissedAtMillis = Long.MAX_VALUE;

    /** Notes that the dropdown was just dismissed. */
    public static void markDismissed(AutoCompleteController controller) {
        controller.dropdownDirty = true;
        controller.dismissedAtMillis = System.currentTimeMillis();
    }

    /** Shows the dropdown as open or closed; nothing happens when it already is. */
    public static void setExpanded(AutoCompleteController controller, boolean expanded) {
        if (controller.checked == expanded) {
            return;
        }
        controller.checked = expanded;
        if (controller.checkBox != null) {
            controller.checkBox.setChecked(expanded);
        }
        if (controller.animator != null) {
            // Cancelling first makes the fade start over from its beginning, even when it was
            // still running.
            controller.animator.cancel();
            controller.animator.start();
        }
    }
}
