/*
 * Tracks charging state for ConstraintTracker2: readValue gives the current value from the battery
 * status, and between startTracking and stopTracking the receiver updates it on power connected
 * and disconnected broadcasts. stopTracking must follow startTracking, since unregistering a
 * receiver that is not registered throws IllegalArgumentException.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Tracks whether the device is charging (plugged in, or its battery reports it is charging or full). */
public class RequestCache extends ConstraintTracker2<Boolean> {
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions, or a null intent, leave the value unchanged.
            String action = intent == null ? null : intent.getAction();
            if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                setValue(true);
            } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                setValue(false);
            }
        }
    };

    public RequestCache(Context context, TaskRunner2 taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean readValue() {
        // With a null receiver nothing is registered; the call returns the last sticky
        // battery-changed broadcast, or null when there is none, which is read as not charging.
        Intent status = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status == null) {
            return false;
        }
        int state = status.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    public void startTracking() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        appContext.registerReceiver(receiver, filter);
    }

    @Override
    public void stopTracking() {
        appContext.unregisterReceiver(receiver);
    }
}
