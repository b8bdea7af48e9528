/*
 * Cancels the held JsResult when its dialog is cancelled, so the pending JavaScript dialog ends
 * with a cancel result.
 */
package app.core;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {

    public final JsResult result;

    public JsResultCancelListener(JsResult jsResult) {
        result = jsResult;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        result.cancel();
    }
}
