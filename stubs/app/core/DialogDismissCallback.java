package app.core;

import android.app.Dialog;

// Stand-in for a Play services internal: closes the "updating Play services" dialog once the update is done; no update comes.
public final class DialogDismissCallback {
    public final Object owner;
    public final Dialog dialog;

    public DialogDismissCallback(Object owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
