/*
 * Reacts to touch-exploration changes by taking the owner's end icon out of accessibility while
 * exploration is on and restoring it when off. This happens only for dropdown fields whose text
 * view has no key listener. Equality and hashing delegate to the owner, so separately made
 * wrappers around one owner count as the same listener.
 */
package app.core;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Updates the dropdown's accessibility importance when touch exploration is toggled.
 */
public final class EndIconTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final ExplorationListener owner;

    public EndIconTouchListener(ExplorationListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EndIconTouchListener)) {
            return false;
        }
        EndIconTouchListener other = (EndIconTouchListener) o;
        return owner.equals(other.owner);
    }

    @Override
    public int hashCode() {
        return owner.hashCode();
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // The owner must be a DropdownIconDelegate.ExplorationCallback, or the cast throws; the
        // layout and icon come from its outer delegate.
        DropdownIconDelegate.ExplorationCallback callback = (DropdownIconDelegate.ExplorationCallback) owner;
        TextInputLayout textInputLayout = callback.outer.textInputLayout;
        // No layout or no edit text means there is nothing to update yet, so the call returns
        // quietly.
        if (textInputLayout == null) {
            return;
        }
        // The edit text must be an AutoCompleteTextView, or the cast throws.
        AutoCompleteTextView editText = (AutoCompleteTextView) textInputLayout.getEditText();
        if (editText == null) {
            return;
        }

        // Editable dropdowns, which have a key listener, keep their icon's accessibility
        // importance unchanged.
        boolean keyListenerEnabled = editText.getKeyListener() != null;
        if (!keyListenerEnabled) {
            // Exploration on gives IMPORTANT_FOR_ACCESSIBILITY_NO; exploration off gives
            // IMPORTANT_FOR_ACCESSIBILITY_YES.
            int importantForAccessibility =
                    enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            db.setAccessibilityImportance(callback.outer.endIconView, importantForAccessibility);
        }
    }
}
