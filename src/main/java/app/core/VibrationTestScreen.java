/*
 * Fragment for a manual vibration check. The view is inflated once and cached. The device vibrates
 * on first display and on each image tap, and two buttons store 0 or 1 in shared preferences and
 * then close the activity.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ns.dd.app.FeatureTestActivity;
import com.ns.device.info.dashboard.R;

/** The vibration test: vibrates when shown and on each tap of the image; the user marks the test passed or failed. */
public class VibrationTestScreen extends LifecycleFragment {
    /**
     * Android's vibration pattern alternates off and on times in milliseconds: no delay, 400 on,
     * 200 off, 400 on.
     */
    public static final long[] PATTERN = {0L, 400L, 200L, 400L};
    public View rootView;
    public Vibrator vibrator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((FeatureTestActivity) context).setTitle(R.string.a6w);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached rootView is returned as it is, so the vibration when shown runs only on first
        // creation.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.ht, container, false);
            // The cast requires the host activity to be a FeatureTestActivity, or it throws
            // ClassCastException.
            this.vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
            ((TextView) rootView.findViewById(com.applovin.sdk.R.id.message)).setText(R.string.vibration_test_message);
            ImageView image = rootView.findViewById(com.applovin.sdk.R.id.image);
            image.setImageResource(R.drawable.o6);
            image.setOnClickListener(view -> vibrate());
            this.rootView.findViewById(R.id.p_).setOnClickListener(view -> saveResult(0));
            this.rootView.findViewById(R.id.pj).setOnClickListener(view -> saveResult(1));
            vibrate();
        }
        return rootView;
    }

    public void vibrate() {
        // Devices without a vibrator, or a missing service, skip the vibration.
        if (vibrator != null && vibrator.hasVibrator()) {
            // A repeat index of -1 plays the pattern once.
            vibrator.vibrate(PATTERN, -1);
        }
    }

    public void saveResult(int passed) {
        SharedPreferences.Editor edit = SettingsPrefs.instance.prefs.edit();
        edit.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), passed);
        edit.apply();
        // The activity is finished only when isActivityInvalid returns false.
        if (!isActivityInvalid()) {
            requireActivity().finish();
        }
    }
}
