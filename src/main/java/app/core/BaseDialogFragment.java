/*
 * Mirrors a dialog fragment on a plain Fragment: show adds it with a transaction, requireDialog
 * builds the dialog lazily through onCreateDialog and setupDialog, onActivityCreated moves the
 * fragment's view into it, and onStart and onStop show and hide it. The dismissed flag and the
 * dialog field are shared by every path: dismiss and the dialog's own dismissal both end in one
 * removal of the fragment, and onDestroyView throws the dialog away so the next start builds a
 * fresh one.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A fragment that shows its content in a dialog: the dialog is built on first use, takes the
 * fragment's view, shows while the fragment is started, and removes the fragment when dismissed.
 */
public class BaseDialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public int style;
    public int theme;
    public boolean cancelable = true;
    public Dialog dialog;
    public boolean dismissed;

    public void setStyle(int style, int theme) {
        this.style = style;
        // Styles 2 and 3 default to Theme_Panel; a nonzero theme argument overrides that, and a
        // zero one otherwise keeps the earlier theme.
        if (style == 2 || style == 3) {
            this.theme = android.R.style.Theme_Panel;
        }
        if (theme != 0) {
            this.theme = theme;
        }
    }

    public int getTheme() {
        return theme;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        // A dialog already built gets the flag at once; a later one receives it in requireDialog.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        // Repeated calls do nothing once the first has run.
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            // The listener is removed first so that dialog.dismiss() does not call onDismiss and
            // come back here.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        if (isAdded()) {
            // State loss is allowed so the removal does not throw when dismiss runs after the
            // activity has saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public void dismissAllowingStateLoss() {
        dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public final Dialog requireDialog() {
        // Built only when there is a context; with neither a context nor an earlier dialog the
        // method throws IllegalStateException.
        if (dialog == null && getContext() != null) {
            dialog = onCreateDialog(null);
            // setupDialog may request window features, so it has to run before onActivityCreated
            // sets the content view.
            setupDialog(dialog, style);
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(this);
            dialog.setOnDismissListener(this);
        }
        if (dialog == null) {
            throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        }
        return dialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme());
    }

    public void setupDialog(Dialog dialog, int style) {
        if (style == 3) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(24);
            }
        }
        // Styles 1 to 3 drop the title bar.
        if (style == 1 || style == 2 || style == 3) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = requireDialog();
        View view = getView();
        if (view != null) {
            // A view can have only one parent, so the fragment's view is detached before becoming
            // the dialog's content.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            dialog.setContentView(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // After dismiss the dialog is not shown again, even if the fragment starts before its
        // removal has taken effect.
        if (!dismissed) {
            requireDialog().show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            // Dropping the reference makes the next requireDialog build a new dialog for the new
            // view.
            dialog = null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A dialog closed on its own, by the back key or an outside touch, still removes the
        // fragment through dismiss.
        if (!dismissed) {
            dismiss();
        }
    }
}
