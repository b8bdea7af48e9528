/*
 * Resets an autocomplete controller's state when its dropdown closes.
 */
package app.core;

import android.widget.AutoCompleteTextView;

public class DismissListener implements AutoCompleteTextView.OnDismissListener {

    public final AutoCompleteController owner;

    public DismissListener(AutoCompleteController owner) {
        this.owner = owner;
    }
    
    @Override
    public void onDismiss() {
        // First flags the dismissal, then collapses the controller. Both calls go through static
        // helpers that take the owner.
        AutoCompleteController.markDismissed(this.owner);
        AutoCompleteController.setExpanded(this.owner, false);
    }
}
