/*
 * A fragment-based progress dialog for a long job that runs elsewhere. newInstance creates and
 * shows it; the job calls updateMessage as it works and polls cancelled. onFileReady closes the
 * dialog and opens a prompt to share the result. Title and message live in fields that
 * onCreateDialog reads when the dialog is built.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ns.device.info.dashboard.R;

/**
 * Shows the progress of a file export with a cancel button; when the file is ready it offers to
 * share it.
 */
public class ProgressDialogFragment extends BaseDialogFragment {
    public String title;
    public String message;
    /**
     * Written by the cancel button on the main thread and read by the job's thread; volatile makes
     * the write visible there.
     */
    public volatile boolean cancelled;

    public static ProgressDialogFragment newInstance(FragmentManager manager, String title, String message) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.title = title;
        fragment.message = message;
        // Not cancelable, so back presses and outside touches do not close it; only the button
        // ends the dialog.
        fragment.setCancelable(false);
        // Shown at once, with the fragment's own toString as tag, so each instance gets its own
        // tag.
        fragment.show(manager, fragment.toString());
        return fragment;
    }

    public static ProgressDialogFragment newInstance(FragmentActivity activity, String title, String message) {
        return newInstance(activity.getSupportFragmentManager(), title, message);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setTitle(this.title);
        dialog.setMessage(this.message);
        // The button does not stop the work itself: it only raises the flag, and the dialog closes
        // as an alert dialog button does.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                cancelled = true;
            }
        });
        return dialog;
    }

    public void updateMessage(String message) {
        this.message = message;
        ((ProgressDialog) requireDialog()).setMessage(message);
    }

    public void onFileReady(String path, final Uri uri) {
        // The context is taken before dismiss, since after dismissal the fragment may no longer
        // have one; the share click later uses this captured context.
        final Context context = requireContext();
        dismiss();
        // The message puts path into the string resource; the positive button shares uri and OK
        // just closes.
        new AlertDialog.Builder(context)
                .setTitle(R.string.a0k)
                .setMessage(context.getString(R.string.rl, path))
                .setPositiveButton(R.string.a3a, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        FileShareUtils.shareUri(context, uri);
                    }
                })
                .setNegativeButton(android.R.string.ok, null)
                .show();
    }
}
