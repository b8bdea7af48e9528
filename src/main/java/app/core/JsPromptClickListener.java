/*
 * Dialog button listener that answers a pending JavaScript prompt by confirming it with the input
 * field's text.
 */
package app.core;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class JsPromptClickListener implements DialogInterface.OnClickListener {
    public final JsPromptResult promptResult;
    public final EditText inputField;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The text is read at click time, so edits made while the dialog is open are included; the
        // button index is ignored.
        this.promptResult.confirm(this.inputField.getText().toString());
    }

    public JsPromptClickListener(JsPromptResult jsPromptResult, EditText editText) {
        promptResult = jsPromptResult;
        inputField = editText;
    }
}
