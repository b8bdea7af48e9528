/*
 * Edits an EditTextPreference's text in a dialog. The starting text comes from the preference on
 * first creation or from saved state after recreation, and is placed in the EditText when the view
 * is bound. It is written back only on a positive close that the change listener accepts.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

public class EditTextPreferenceDialog extends PreferenceDialogBase {
    public EditText editText;
    public CharSequence text;

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            String value = editText.getText().toString();
            EditTextPreference preference = getEditTextPreference();
            // If callChangeListener returns false the typed value is discarded and the preference
            // keeps its old text.
            if (preference.callChangeListener(value)) {
                preference.setText(value);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh dialog; otherwise the text stored under the same key by
        // onSaveInstanceState is restored.
        if (savedInstanceState == null) {
            text = getEditTextPreference().mText;
        } else {
            text = savedInstanceState.getCharSequence("EditTextPreferenceDialogFragment.text");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence("EditTextPreferenceDialogFragment.text", text);
    }

    @Override
    public void onBindDialogView(View view) {
        super.onBindDialogView(view);
        editText = view.findViewById(android.R.id.edit);
        if (editText != null) {
            editText.requestFocus();
            editText.setText(text);
            // Selecting at the text length puts the cursor after the last character, e.g. position
            // 5 for "hello".
            editText.setSelection(editText.getText().length());
            if (getEditTextPreference() == null) {
                throw null;
            }
            return;
        }
        throw new IllegalStateException("Dialog view must contain an EditText with id @android:id/edit");
    }

    @Override
    public boolean needInputMethod() {
        return true;
    }

    public final EditTextPreference getEditTextPreference() {
        return (EditTextPreference) getPreference();
    }
}
