/*
 * Keeps the dialog message across recreation by saving it to the instance-state bundle and reading
 * it back in onCreate. Binding the dialog view then shows or hides the standard message view.
 * Subclasses supply onDialogClosed and may override needInputMethod.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

/**
 * A dialog that edits one preference: it binds the dialog's view, and tells its subclass whether
 * the dialog was closed with the positive button.
 */
public abstract class PreferenceDialogBase extends Fragment {
    public static final String ARG_KEY = "key";
    public Preference preference;
    public CharSequence dialogMessage;

    public abstract void onDialogClosed(boolean positiveResult);

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only restored state replaces dialogMessage. On first creation the field keeps
            // whatever value was set before.
            dialogMessage = savedInstanceState.getCharSequence("PreferenceDialogFragment.message");
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // This key must match the one read in onCreate, or the message is lost when the dialog is
        // recreated.
        outState.putCharSequence("PreferenceDialogFragment.message", dialogMessage);
    }

    /** Shows the dialog's message in the view's message text, hiding it when there is none. */
    public void onBindDialogView(View view) {
        View messageView = view.findViewById(android.R.id.message);
        if (messageView instanceof TextView) {
            // A null or empty message hides the view with GONE, so it takes no space in the
            // layout. Views that are not TextViews are left untouched.
            if (dialogMessage != null && dialogMessage.length() > 0) {
                ((TextView) messageView).setText(dialogMessage);
                messageView.setVisibility(View.VISIBLE);
            } else {
                messageView.setVisibility(View.GONE);
            }
        }
    }

    /** Whether the dialog needs the soft keyboard. */
    public boolean needInputMethod() {
        return false;
    }

    public Preference getPreference() {
        return preference;
    }
}
