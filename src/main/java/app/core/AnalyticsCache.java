/*
 * Reports whether device storage is not low. readValue takes the current answer from the last
 * sticky storage broadcast. Between startTracking and stopTracking, a receiver pushes each new OK
 * or LOW broadcast through setValue.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Tracks whether the device's storage is not low, from the platform's storage broadcasts. */
public class AnalyticsCache extends ConstraintTracker2<Boolean> {
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or any other action leaves the value unchanged.
            String action = intent == null ? null : intent.getAction();
            if (Intent.ACTION_DEVICE_STORAGE_OK.equals(action)) {
                setValue(true);
            } else if (Intent.ACTION_DEVICE_STORAGE_LOW.equals(action)) {
                setValue(false);
            }
        }
    };

    public AnalyticsCache(Context context, TaskRunner2 taskExecutor) {
        super(context, taskExecutor);
    }

    private static IntentFilter filter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    /** The last storage broadcast still held says whether storage is low; with none it is not. */
    @Override
    public Boolean readValue() {
        // Registering a null receiver only returns the sticky intent matching the filter, without
        // subscribing to anything.
        Intent intent = appContext.registerReceiver(null, filter());
        if (intent == null || intent.getAction() == null) {
            return true;
        }
        return !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
    }

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, filter());
    }

    @Override
    public void stopTracking() {
        // Must follow startTracking, because the platform throws when asked to unregister a
        // receiver that is not registered.
        appContext.unregisterReceiver(receiver);
    }
}
