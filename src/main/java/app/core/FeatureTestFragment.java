/*
 * Fragment that shows a prompt with an image, a message and two buttons, and records the user's
 * answer. On attach it keeps the hosting FeatureTestActivity and sets its title. onCreate builds a
 * camera manager wrapper whose delegate is started in onStart, stopped in onStop and destroyed in
 * onDestroy. If the wrapper cannot be built, the activity finishes: on devices below Android M
 * after a settings dialog, and after a toast for errors other than SecurityException. Skip saves 0
 * and accept saves 1 through SettingsPrefs, and both finish the activity.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.ns.dd.app.FeatureTestActivity;
import com.ns.device.info.dashboard.R;

public class FeatureTestFragment extends LifecycleFragment {
    /**
     * Inflated on the first onCreateView and reused afterwards, so the click listeners are
     * attached only once.
     */
    public View rootView;
    public FeatureTestActivity activity;
    public CameraManagerWrapper cardController;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any other host.
        activity = (FeatureTestActivity) context;
        activity.setTitle(R.string.qq);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Construction may throw; cardController then stays null, which the lifecycle methods
            // below have to tolerate.
            cardController = new CameraManagerWrapper(activity);
        } catch (SecurityException e) {
            // Below Android M the user gets a dialog with a button that opens the app settings; on
            // newer versions the activity finishes at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                DialogBuilder builder = new DialogBuilder(requireContext());
                builder.setTitle(R.string.v2);
                String message = getString(R.string.qp, getString(R.string.cn));
                AlertController.AlertParams params = builder.params;
                params.mMessage = message;
                // The dialog cannot be cancelled by back or an outside touch. OK opens the
                // settings, and the dismiss listener then finishes the activity.
                params.mCancelable = false;
                builder.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.openAppSettings(activity);
                    }
                });
                DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        activity.finish();
                    }
                };
                builder.params.mOnDismissListener = dismissListener;
                builder.show();
            } else {
                activity.finish();
            }
        } catch (Exception e) {
            Toast.makeText(activity, R.string.o2, Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate only on the first call; later calls return the same cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.ht, container, false);
            ((ImageView) rootView.findViewById(com.applovin.sdk.R.id.image)).setImageResource(
                    R.drawable.pa);
            ((TextView) rootView.findViewById(com.applovin.sdk.R.id.message)).setText(R.string.qr);

            rootView.findViewById(R.id.p_).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSkipClicked();
                }
            });

            rootView.findViewById(R.id.pj).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAcceptClicked();
                }
            });
        }
        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when construction failed in onCreate.
        if (cardController != null) {
            cardController.onStop();
            // Stop the wrapper first, then destroy its delegate if it has one.
            if (cardController.delegate != null) {
                cardController.delegate.onDestroy();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // If onCreate failed, cardController is null; the resulting exception is caught here and
        // shown as a toast, not a crash.
        try {
            if (cardController.delegate != null) {
                cardController.delegate.onStart();
            }
        } catch (Exception e) {
            Toast.makeText(activity, R.string.o2, Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        if (cardController != null) {
            cardController.onStop();
        }
    }

    public void onSkipClicked() {
        // Skip stores 0 and accept stores 1, and both close the activity.
        SettingsPrefs.instance.saveValueTwo(0);
        activity.finish();

    }

    public void onAcceptClicked() {
        SettingsPrefs.instance.saveValueTwo(1);
        activity.finish();
    }
}
