/*
 * Forwards a click on any dialog button to the handler's onDialogButton, whichever button was
 * pressed.
 */
package app.core;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final DialogController handler;

    public DialogButtonListener(DialogController handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handler.onDialogButton();
    }
}
