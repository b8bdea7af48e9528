/*
 * Creates BaseDialog2 dialogs with the fragment's context and theme, and configures them by style.
 * For a BaseDialog2 dialog, styles 1 and 2 set dialog mode 1, style 3 also adds window flags, and
 * any other style does nothing. Such dialogs never reach the superclass setup; only other dialog
 * types are passed to super.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;

public class ThemedDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BaseDialog2(getContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof BaseDialog2) {
            BaseDialog2 baseDialog = (BaseDialog2) dialog;
            switch (style) {
                case 1:
                case 2:
                    baseDialog.setDialogMode(1);
                    return;
                case 3:
                    // Style 3 adds these window flags before switching the mode.
                    dialog.getWindow().addFlags(24);
                    baseDialog.setDialogMode(1);
                    return;
                default:
                    return;
            }
        }
        super.setupDialog(dialog, style);
    }
}
