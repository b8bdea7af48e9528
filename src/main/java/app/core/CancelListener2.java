/*
 * Bridges Android's dialog cancel callback to DialogOwner.cancel(), whichever DialogInterface
 * fired it.
 */
package app.core;

import android.content.DialogInterface;

public final class CancelListener2 implements DialogInterface.OnCancelListener {
    public final DialogOwner owner;

    public CancelListener2(DialogOwner dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.owner.cancel();
    }
}
