/*
 * Dialog click listener that cancels the wrapped JavaScript dialog result whichever button is
 * pressed, since the button index is ignored.
 */
package app.core;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener2 implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsResultCancelListener2(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.result.cancel();
    }
}
