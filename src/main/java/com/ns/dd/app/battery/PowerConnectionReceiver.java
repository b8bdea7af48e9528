/*
 * Handles three broadcasts in one receiver, telling them apart by action. Its records go into two
 * SharedPreferences stores from DeviceInfoUtils: the plain prefs hold charge times and percents,
 * and the settings prefs hold the plug flag and the last scheduled alert time. ChargeNotifier, a
 * shared instance, reads these records to build its notifications. apply updates the in-memory
 * values at once, so each write is visible before the show call that follows it.
 */
package com.ns.dd.app.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;

import app.core.ChargeNotifier;
import app.core.DeviceInfoUtils;
import app.core.StringDecoder;

/**
 * Drives the charge monitor: records when a charge starts and ends (time and percent) and the plug
 * state that ChargeNotifier reads, then shows the charge report (monitor on) or the prompt to turn the
 * monitor on (monitor off) when the charger is pulled; while charging it checks the charging-too-long
 * reminder and, at full charge, the scheduled alert.
 */
public class PowerConnectionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ChargeNotifier notifier = ChargeNotifier.instance;
        SharedPreferences prefs = DeviceInfoUtils.getPrefs();
        SharedPreferences settings = DeviceInfoUtils.getSettingsPrefs();
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // The current charge level in percent, read once per broadcast and used by every branch.
        int percent = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        long now = System.currentTimeMillis();
        String action = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            // The plug state, then the charge's start time and percent and the report to come.
            settings.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1).apply();
            prefs.edit().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), now)
                    .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), percent)
                    .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).apply();
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            // The plug state, then the charge's end time and percent.
            settings.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).apply();
            prefs.edit().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), now)
                    .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), percent).apply();
            if (ChargeNotifier.isMonitoringEnabled()) {
                notifier.showChargeMonitor(context);
            } else {
                notifier.showChargeReminder(context);
            }
        } else if (Intent.ACTION_BATTERY_CHANGED.equals(action)
                && intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0) {
            if (notifier.isReminderDue()) {
                // The time of this reminder, which isReminderDue spaces out.
                prefs.edit().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), now).apply();
                notifier.showChargeMonitor(context);
            }
            // percent is tested first, so notifyScheduled is called only at exactly 100, and only
            // its true result gets the time stored.
            if (percent == 100 && notifier.notifyScheduled(context)) {
                // The time of this alert, which notifyScheduled spaces out.
                settings.edit().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), now).apply();
            }
        }
    }
}
