/*
 * Shows one fixed two-button alert for a denied permission. The three entry points differ only in
 * how they get a context, and all of them end in showPermissionDialog, which opens the app's
 * settings page when OK is pressed.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/** The dialog shown when a permission the page needs was denied: OK opens the app's settings page. */
public final class DialogUtils {
    public static void showMessageDialog(Fragment fragment, int titleId, int messageId) {
        // requireContext throws if the fragment is not attached.
        showPermissionDialog(fragment.requireContext(), titleId, messageId);
    }

    public static void showMessage(Context context, int titleId, int messageId) {
        showPermissionDialog(context, titleId, messageId);
    }

    public static void showErrorDialog(Context context, int titleId, int messageId) {
        showPermissionDialog(context, titleId, messageId);
    }

    public static void showPermissionDialog(final Context context, int titleId, int messageId) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setTitle(titleId);
        builder.setMessage(messageId);
        // The context is captured final so the click handler can use it after this method returns.
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PermissionUtils.openAppSettings(context);
            }
        });
        // Cancel has no listener, so pressing it runs no code of its own.
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }
}
