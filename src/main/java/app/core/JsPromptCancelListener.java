/*
 * Dialog button listener that cancels the held JavaScript prompt result, whichever button or index
 * was clicked.
 */
package app.core;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelListener implements DialogInterface.OnClickListener
{
    public final JsPromptResult result;
    
    public JsPromptCancelListener(final JsPromptResult jsPromptResult) {
        this.result = jsPromptResult;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.result.cancel();
    }
}
