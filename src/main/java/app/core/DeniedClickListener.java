/*
 * A dialog button listener that tells the held presenter to show a fixed denial message, whichever
 * dialog or button fired it.
 */
package app.core;

import android.content.DialogInterface;

public final class DeniedClickListener implements DialogInterface.OnClickListener {
    public final ConfirmationRequest presenter;

    public DeniedClickListener(ConfirmationRequest presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.presenter.showMessage("Operation denied by user.");
    }
}
