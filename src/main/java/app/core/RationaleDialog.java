/*
 * Builds the rationale dialog from its fragment arguments under keys decoded by StringDecoder:
 * title, message and button labels are read as int resource ids, and each button's Message is read
 * once, when the dialog is created, then sent when that button is clicked.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

/**
 * Explains why a permission is needed: title, message and two buttons from the arguments; each
 * button sends its message from the arguments.
 */
public class RationaleDialog extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        final Message positive = args.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final Message negative = args.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setMessage(args.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setPositiveButton(args.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})), (dialog, which) -> send(positive))
                .setNegativeButton(args.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})), (dialog, which) -> send(negative))
                .create();
    }

    /**
     * Sends a copy from Message.obtain, so the Message held from the arguments is never handed
     * over itself; a null Message, as from a missing argument, sends nothing.
     */
    public static void send(Message message) {
        if (message != null) {
            Message.obtain(message).sendToTarget();
        }
    }
}
