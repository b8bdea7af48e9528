/*
 * Builds the battery page from BatteryState readings delivered through EventTracker's observable,
 * which is observed for the lifetime of the view. Every reading clears the row container and
 * rebuilds it. The rows show the reading's fields, then how long the device has spent in its
 * current power state, then the average minutes per percent from SensorState's charge and
 * discharge records.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.util.concurrent.TimeUnit;

import core.DeviceInfo;

/**
 * The battery page: the latest battery reading as rows, refreshed with each reading EventTracker's
 * battery receiver (registered by the application) posts, and the charging and discharging speeds
 * EventTracker keeps in SensorState.
 */
public class BatteryInfoFragment extends AbstractNamedBase {
    public LinearLayout rows;

    /** Splits a duration into whole hours and the minutes left over. */
    public static long[] toHoursAndMinutes(long millis) {
        // Example: 5,400,000 ms is 1 hour, or 90 whole minutes in total, and 90 - 60 leaves 30
        // minutes.
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        return new long[]{hours, minutes};
    }

    @Override
    public String label() {
        return DeviceDashApp.instance.getString(R.string.hb);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.be, container, false);
        rows = view.findViewById(R.id.content);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        EventTracker.Holder.INSTANCE.listeners.observe(getViewLifecycleOwner(), new Callback5<BatteryState>() {
            @Override
            public void accept(BatteryState state) {
                showState(state);
            }
        });
    }

    public void showState(BatteryState state) {
        // rows is null before the view exists, and state may be null before the first reading
        // arrives.
        if (rows == null || state == null) {
            return;
        }
        // Rows are rebuilt from scratch, so stale values never remain.
        rows.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        DeviceInfoUtils.addClickableRow(inflater, rows, R.string.hj, state.level + "%", R.string.battery_level_help);
        DeviceInfoUtils.addClickableRow(inflater, rows, R.string.a42, DeviceInfo.getChargingStatusLabel(state.status, requireContext()), R.string.battery_status_help);
        DeviceInfoUtils.addClickableRow(inflater, rows, R.string.rm, DeviceInfo.getConnectionTypeLabel(state.health, requireContext()), R.string.battery_health_help);
        DeviceInfoUtils.addClickableRow(inflater, rows, R.string.a5b, DeviceInfo.formatTemperature(state.temperature), R.string.battery_temperature_help);
        DeviceInfoUtils.addClickableRow(inflater, rows, R.string.a72, state.voltage + " mV", R.string.battery_voltage_help);
        DeviceInfoUtils.addClickableRow(inflater, rows, R.string.a5_, state.technology, R.string.battery_technology_help);
        // A negative count is treated as unavailable, and the row is skipped.
        if (state.cycleCount >= 0) {
            DeviceInfoUtils.addClickableRow(inflater, rows, R.string.battery_cycles, String.valueOf(state.cycleCount), R.string.battery_cycles_help);
        }
        // Plugged in (or full) the span is the time since the power was connected, as EventTracker counts it.
        boolean onBattery = state.plugged == 0 && state.status != 1;
        long[] span = toHoursAndMinutes(SensorState.instance.state.getElapsedMillis());
        DeviceInfoUtils.addClickableRow(inflater, rows, onBattery ? R.string.battery_on_battery : R.string.battery_plugged_in,
                span[0] + " h " + span[1] + " min", onBattery ? R.string.battery_on_battery_help : R.string.battery_plugged_in_help);
        SensorState stats = SensorState.instance;
        // The arrays and counts are read while holding SensorState's lock, so a writer that also
        // locks it cannot change them mid-read.
        synchronized (stats) {
            addRateRow(inflater, R.string.battery_charge_rate, stats.chargeStats, stats.chargeRecord, R.string.battery_charge_rate_help);
            addRateRow(inflater, R.string.battery_discharge_rate, stats.dischargeStats, stats.dischargeRecord, R.string.battery_discharge_rate_help);
        }
    }

    /** A row with the average time one percent took over the recorded steps, when there are any. */
    public void addRateRow(LayoutInflater inflater, int title, long[] steps, int count, int help) {
        // With no recorded steps there is nothing to average, which also avoids dividing by zero.
        if (count <= 0) {
            return;
        }
        long total = 0;
        for (int i = 0; i < count; i++) {
            // Only the time bits of each packed step are summed.
            total += steps[i] & SensorState.STEP_TIME_MASK;
        }
        // Example: steps of 120,000 and 180,000 ms total 300,000, the average is 150,000, and
        // whole minutes give 2.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(total / count);
        DeviceInfoUtils.addClickableRow(inflater, rows, title, getString(R.string.battery_minutes_per_percent, minutes), help);
    }
}
