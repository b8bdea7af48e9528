/*
 * Builds the screen in code as a vertical LinearLayout with a monitor switch, a quiet-hours row
 * and an alert-tone row. The quiet hours are read from preferences when the view is created,
 * defaulting to 22:00 to 07:00. They are kept in startTime and endTime, which the time picker
 * starts from and refreshTimeRange displays. The switch state is written to the settings
 * preferences on every accepted change.
 */
package app.core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ns.dd.app.battery.ChooseTonesActivity;
import com.ns.dd.app.billing.SubsActivity;
import com.ns.device.info.dashboard.R;

/**
 * The charge monitor settings: the monitor on or off (on for premium users only), its quiet hours (set in TimePickerDialog) and
 * its alert tone (chosen in ChooseTonesActivity).
 */
public class SettingsFragment extends LifecycleFragment {
    /** Takes the quiet hours the time picker confirms. */
    public static final class TimeChangeListener implements TimePickerDialog.OnConfirmListener {
        public final SettingsFragment fragment;

        public TimeChangeListener(SettingsFragment fragment) {
            this.fragment = fragment;
        }
    }

    public String startTime;
    public String endTime;
    public TextView timeRangeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The quiet hours come from DeviceInfoUtils.getPreferences, while the switch is stored in
        // the separate store from CoroutineLauncher.getSettingsPrefs.
        SharedPreferences prefs = DeviceInfoUtils.getPreferences();
        startTime = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "22:00");
        endTime = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "07:00");
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding is given in dp and converted, so it keeps its size across screen densities.
        int padding = DeviceUtils.dpToPx(16f);
        root.setPadding(padding, padding, padding, padding);

        Switch monitorSwitch = new Switch(inflater.getContext());
        monitorSwitch.setText(R.string.kn);
        final SharedPreferences settings = CoroutineLauncher.getSettingsPrefs();
        monitorSwitch.setChecked(settings.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
        // The monitor is for premium users: anyone else is offered the premium page instead.
        monitorSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (checked && !PrefsHelper.isDefault()) {
                // Unchecking here fires this listener again with checked false, and that second
                // call stores false.
                button.setChecked(false);
                startActivity(new Intent(requireContext(), SubsActivity.class));
                return;
            }
            settings.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), checked).apply();
        });
        root.addView(monitorSwitch);

        timeRangeView = addRow(root, getString(R.string.quiet_hours));
        timeRangeView.setOnClickListener(view -> {
            TimePickerDialog dialog = new TimePickerDialog(requireContext(), getString(R.string.quiet_hours), startTime, endTime);
            // The dialog starts from the current startTime and endTime, and its confirm listener
            // holds this fragment.
            dialog.confirmListener = new TimeChangeListener(this);
            dialog.show();
        });
        // Shows the loaded range at once; timeRangeView was assigned just above, so
        // refreshTimeRange's null check passes.
        refreshTimeRange();
        addRow(root, getString(R.string.alert_tone)).setOnClickListener(view ->
                startActivity(new Intent(requireContext(), ChooseTonesActivity.class)));
        return root;
    }

    /**
     * Each row is a padded TextView appended to root; the caller attaches the click action to the
     * view that is returned.
     */
    public TextView addRow(LinearLayout root, String label) {
        TextView row = new TextView(root.getContext());
        row.setText(label);
        int padding = DeviceUtils.dpToPx(12f);
        row.setPadding(0, padding, 0, padding);
        root.addView(row);
        return row;
    }

    /** Shows the quiet hours under their label. */
    public void refreshTimeRange() {
        // The guard makes a call before onCreateView do nothing.
        if (timeRangeView != null) {
            timeRangeView.setText(getString(R.string.quiet_hours_range, startTime, endTime));
        }
    }
}
