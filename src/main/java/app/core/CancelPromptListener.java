/*
 * When the dialog is cancelled, cancels the held JavaScript prompt result so the WebView's pending
 * prompt gets a cancel answer instead of staying open.
 */
package app.core;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class CancelPromptListener implements DialogInterface.OnCancelListener {
  public final JsPromptResult promptResult;

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    this.promptResult.cancel();
  }

  public CancelPromptListener(JsPromptResult jsPromptResult) {
    this.promptResult = jsPromptResult;
  }
}
