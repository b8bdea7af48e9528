/*
 * Hosts a single dialog chosen by two int extras and closes itself when that dialog goes away.
 * Types 1 and 3 build a SettingsDialog and type 2 an AnimatedDialog, while a negative or missing
 * extra finishes at once. Dismissing the dialog finishes the activity, and onDestroy clears that
 * listener before dismissing so teardown does not call finish again.
 */
package com.ns.dd.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AnimatedDialog;
import app.core.SettingsDialog;
import app.core.StringDecoder;

public class PermissionDialogActivity extends AppCompatActivity {

    public Dialog dialog;

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animation resources removes the exit transition.
        overridePendingTransition(0, 0);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The -1 default makes a missing extra fail the check below.
        int dialogType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        int dialogId = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        if (dialogType < 0 || dialogId < 0) {
            finish();
            return;
        }
        if (1 == dialogType) {
            dialog = new SettingsDialog(this, dialogType, dialogId);
        } else if (2 == dialogType) {
            dialog = new AnimatedDialog(this, dialogType, dialogId);
        } else if (3 == dialogType) {
            dialog = new SettingsDialog(this, dialogType, dialogId);
        }
        if (dialog != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!isDestroyed()) {
                        finish();
                    }
                }
            });
            // Any exception from show is ignored, and the activity then stays open.
            try {
                dialog.show();
            } catch (Exception ignored) {
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
