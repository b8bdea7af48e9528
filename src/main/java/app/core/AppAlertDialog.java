/*
 * Copies the collected parameters into the platform AlertDialog.Builder and builds the dialog from
 * them, so later changes to params do not reach a dialog already created.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** An alert dialog built from the parameters an {@link AlertController.AlertParams} collects. */
public class AppAlertDialog {

    /** Collects a dialog's title, icon, list and listeners, then builds the dialog. */
    public static class Builder {
        public final AlertController.AlertParams params;

        public Builder(Context context) {
            this.params = new AlertController.AlertParams(context);
        }

        public AlertDialog create() {
            AlertController.AlertParams p = params;
            AlertDialog.Builder builder = new AlertDialog.Builder(p.mContext);
            // A custom title view replaces both the title text and the icon.
            if (p.mCustomTitleView != null) {
                builder.setCustomTitle(p.mCustomTitleView);
            } else {
                builder.setTitle(p.mTitle);
                builder.setIcon(p.mIcon);
            }
            // The title is set even when null, but the message only when present.
            if (p.mMessage != null) {
                builder.setMessage(p.mMessage);
            }
            // An adapter wins over plain items; either way, clicks go to the same listener.
            if (p.mAdapter != null) {
                builder.setAdapter(p.mAdapter, p.mOnClickListener);
            } else if (p.mItems != null) {
                builder.setItems(p.mItems, p.mOnClickListener);
            }
            if (p.mView != null) {
                builder.setView(p.mView);
            }
            // Each button is added only when it has text, so a button that has only a listener is
            // dropped.
            if (p.mPositiveButtonText != null) {
                builder.setPositiveButton(p.mPositiveButtonText, p.mPositiveButtonListener);
            }
            if (p.mNegativeButtonText != null) {
                builder.setNegativeButton(p.mNegativeButtonText, p.mNegativeButtonListener);
            }
            if (p.mNeutralButtonText != null) {
                builder.setNeutralButton(p.mNeutralButtonText, p.mNeutralButtonListener);
            }
            // Always applied, even when null, unlike the optional parts above.
            builder.setCancelable(p.mCancelable);
            builder.setOnDismissListener(p.mOnDismissListener);
            builder.setOnKeyListener(p.mOnKeyListener);
            return builder.create();
        }
    }
}
