/*
 * Shows a consent prompt that cannot be cancelled and that has OK and Cancel buttons. Each
 * button's ReplyListener looks up a Message in the fragment's arguments under its key and sends a
 * copy to that message's handler. The dialog then closes whether or not a message was found.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;

import com.ns.device.info.dashboard.R;

/**
 * The first-run consent prompt. Its arguments carry two messages: accepting sends the first,
 * declining the second.
 */
public class ConsentDialog extends BaseDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and touches outside do not close the dialog, so it only closes through a button,
        // after that button's reply.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage(R.string.consent_message)
                .setPositiveButton(android.R.string.ok, new ReplyListener(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setNegativeButton(android.R.string.cancel, new ReplyListener(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .create();
    }

    /**
     * Inner (non-static) class, because it reads the fragment's arguments and calls dismiss on the
     * fragment.
     */
    public class ReplyListener implements DialogInterface.OnClickListener {
        public final String key;

        public ReplyListener(String key) {
            this.key = key;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            Bundle args = getArguments();
            // When there are no arguments, or nothing is stored under the key, reply is null and
            // nothing is sent.
            Message reply = args == null ? null : (Message) args.getParcelable(key);
            if (reply != null && reply.getTarget() != null) {
                // Message.obtain(reply) sends a copy, so the message in the arguments is not used
                // up and can be sent again. A message without a target handler is skipped, because
                // sendToTarget needs one.
                Message.obtain(reply).sendToTarget();
            }
            // The dialog is dismissed even when no reply was sent.
            dismiss();
        }
    }
}
