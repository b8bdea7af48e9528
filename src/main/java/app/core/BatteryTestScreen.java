/*
 * Shows the current charge and the charging state once, taken from the last battery broadcast. Two
 * buttons each save a result code to the app's preferences and close the activity.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ns.dd.app.FeatureTestActivity;
import com.ns.device.info.dashboard.R;

/** The battery test: shows the charge level and whether it charges; the user marks the test passed or failed. */
public class BatteryTestScreen extends LifecycleFragment {
    public View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((FeatureTestActivity) context).setTitle(R.string.n9);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept, so later calls return the same view with the same
        // reading.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.ht, container, false);
            // A null receiver only returns the last battery broadcast and registers nothing.
            Intent battery = requireContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (battery != null) {
                // Example: level 45 on scale 50 shows as 45 * 100 / 50 = 90%. Math.max prevents a
                // division by zero.
                int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                boolean charging = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
                ((TextView) rootView.findViewById(com.applovin.sdk.R.id.message))
                        .setText((level * 100 / Math.max(scale, 1)) + "% " + getString(charging ? R.string.kp : R.string.wy));
            }
            ((ImageView) rootView.findViewById(com.applovin.sdk.R.id.image)).setImageResource(R.drawable.lr);
            // Each button saves its code and closes the activity.
            this.rootView.findViewById(R.id.p_).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveResult(0);
                }
            });
            this.rootView.findViewById(R.id.pj).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveResult(1);
                }
            });
        }
        return rootView;
    }

    public void saveResult(int passed) {
        SharedPreferences.Editor edit = SettingsPrefs.instance.prefs.edit();
        // The result is stored under the key StringDecoder returns and written asynchronously by
        // apply().
        edit.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), passed);
        edit.apply();
        // Finishing is skipped when the activity is no longer valid.
        if (!isActivityInvalid()) {
            requireActivity().finish();
        }
    }
}
