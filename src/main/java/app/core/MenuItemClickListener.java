/*
 * Click listener that builds and shows a new dialog on every click, loading its strings from the
 * clicked view's context.
 */
package app.core;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class MenuItemClickListener implements View.OnClickListener {
    public final int titleRes;
    public final String message;
    public final int positiveButtonRes;

    public MenuItemClickListener(int titleRes, String message, int positiveButtonRes) {
        this.titleRes = titleRes;
        this.message = message;
        this.positiveButtonRes = positiveButtonRes;
    }

    @Override
    public final void onClick(View view) {
        int i = this.titleRes;
        String str = this.message;
        int i2 = this.positiveButtonRes;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(view.getContext());
        // The title joins the string for titleRes, a decoded separator and the raw message text.
        String concat = view.getContext().getString(i) + StringDecoder.decode(new byte[]{}, new byte[]{-32, -20}) + str;
        AlertController.AlertParams alertParams = builder.params;
        alertParams.mTitle = concat;
        // The dialog body comes from the resource passed in as positiveButtonRes.
        alertParams.mMessage = view.getContext().getString(i2);
        // A null listener means this button only dismisses the dialog.
        builder.setNeutralButton(17039370, null);
        builder.show();
    }
}
