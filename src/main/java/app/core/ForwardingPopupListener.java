/*
 * Links a spinner view to its popup for touch forwarding: getPopup returns the popup handle. When
 * forwarding starts, the spinner's popup is shown if it is not already open.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;

public class ForwardingPopupListener extends ForwardingListenerBase{

    public final SpinnerView spinner;
    public final SpinnerView.PopupHandle popupHandle;

    public ForwardingPopupListener(SpinnerView spinner, View spinnerView, SpinnerView.PopupHandle popupHandle) {
        super(spinnerView);
        this.spinner = spinner;
        this.popupHandle = popupHandle;
    }

    @Override
    public AlertDialogInterface getPopup() {
        return popupHandle;
    }

    @SuppressLint("SyntheticAccessor")
    @Override
    public boolean onForwardingStarted() {
        if (!spinner.getInternalPopup().isShowing()) {
            spinner.show();
        }
        // Returns true in both cases, so forwarding proceeds whether or not the popup was already
        // showing.
        return true;
    }
}
