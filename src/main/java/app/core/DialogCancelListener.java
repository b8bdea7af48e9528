/*
 * Forwards a dialog's cancel event to a Callback11; with a null callback, cancelling does nothing.
 */
package app.core;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener{

    public final Callback11 callback;

    public DialogCancelListener(Callback11 callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (callback != null) callback.cancel();
    }
}
