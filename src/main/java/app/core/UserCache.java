/*
 * Boolean constraint tracker for battery state. readValue takes the current value from the sticky
 * battery-changed broadcast. Between startTracking and stopTracking, a receiver sets the value on
 * battery-low and battery-okay broadcasts. The two calls must be paired, since unregistering a
 * receiver that was never registered throws.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Tracks whether the battery is not low: above 15%, or of unknown charge. */
public class UserCache extends ConstraintTracker2<Boolean> {
    /** Below this share of a full charge the battery counts as low. */
    public static final float BATTERY_LOW_THRESHOLD = 0.15f;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent, or any action other than these two, leaves the value unchanged.
            String action = intent == null ? null : intent.getAction();
            if (Intent.ACTION_BATTERY_OKAY.equals(action)) {
                setValue(true);
            } else if (Intent.ACTION_BATTERY_LOW.equals(action)) {
                setValue(false);
            }
        }
    };

    public UserCache(Context context, TaskRunner2 taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean readValue() {
        // Registering with a null receiver only returns the last sticky battery broadcast; nothing
        // is registered, so nothing needs unregistering.
        Intent status = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status == null) {
            return false;
        }
        int plugged = status.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Example: level 10 of scale 100 gives 0.10, which is not above 0.15, so the result is
        // false unless the status is unknown. A missing or zero scale gives 0.
        float batteryPercentage = scale > 0 ? level / (float) scale : 0f;
        return plugged == BatteryManager.BATTERY_STATUS_UNKNOWN || batteryPercentage > BATTERY_LOW_THRESHOLD;
    }

    @Override
    public void startTracking() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        appContext.registerReceiver(receiver, filter);
    }

    @Override
    public void stopTracking() {
        appContext.unregisterReceiver(receiver);
    }
}
