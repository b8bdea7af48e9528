/*
 * Shows a cancelable dialog fragment whose content is a progress dialog built by DeviceUtils.
 * showDialog tags it with its own toString and returns it so the caller can dismiss it later.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class AlertDialogFragment extends BaseDialogFragment {
    public static AlertDialogFragment showDialog(FragmentActivity activity) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setCancelable(true);
        fragment.show(activity.getSupportFragmentManager(), fragment.toString());
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return DeviceUtils.createProgressDialog(requireContext());
    }
}
