/*
 * Inserts received clip content into a TextView's editable text. Each clip item is coerced to
 * text, either styled or plain depending on a flag. The first item that yields text replaces the
 * current selection. Each later item is inserted at the selection end after a newline. The payload
 * is returned unchanged for source 2; every other payload is consumed and null is returned.
 */
package app.core;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class TextViewContentReceiver implements InsetsListener {
    @Override
    public ReceiveContentPayload onApplyInsets(View view, ReceiveContentPayload receiveContentPayload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + receiveContentPayload);
        }
        // Payloads from source 2 are handed back unhandled.
        if (receiveContentPayload.source == 2) {
            return receiveContentPayload;
        }
        ClipData clipData = receiveContentPayload.clip;
        int flags = receiveContentPayload.flags;
        TextView textView = (TextView) view;
        Editable text = (Editable) textView.getText();
        Context context = textView.getContext();
        // Becomes true after the first item that yields text, which switches later items from
        // replacing to appending.
        boolean replaced = false;
        for (int index = 0; index < clipData.getItemCount(); index++) {
            ClipData.Item itemAt = clipData.getItemAt(index);
            CharSequence coerceToStyledText;
            // Flag bit 1 asks for plain text without spans.
            if ((flags & 1) != 0) {
                coerceToStyledText = itemAt.coerceToText(context);
                if (coerceToStyledText instanceof Spanned) {
                    coerceToStyledText = coerceToStyledText.toString();
                }
            } else {
                coerceToStyledText = itemAt.coerceToStyledText(context);
            }
            if (coerceToStyledText != null) {
                if (replaced) {
                    // Each later item goes at the current selection end, preceded by a newline.
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), coerceToStyledText);
                } else {
                    int selectionStart = Selection.getSelectionStart(text);
                    int selectionEnd = Selection.getSelectionEnd(text);
                    // The selection ends may be reversed or negative, and min/max with 0 normalize
                    // them: start 7 and end 3 give the range 3 to 7, while -1 and -1 give 0 to 0.
                    int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(text, max2);
                    text.replace(max, max2, coerceToStyledText);
                    replaced = true;
                }
            }
        }
        // Null reports the payload as consumed, even when no item produced any text.
        return null;
    }
}
