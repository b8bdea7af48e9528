/*
 * Applies to work that needs a non-roaming network. The tracked state constrains that work
 * whenever the network is disconnected or, from API 24, whenever it is roaming.
 */
package app.core;

import android.content.Context;
import android.os.Build;

/**
 * Constraint controller that determines whether the network is connected and not roaming.
 */
public class NetworkNotRoamingConstraint extends ConstraintTracker<NetworkCapabilities2> {

    public NetworkNotRoamingConstraint(Context context, TaskRunner2 taskRunner) {
        super(AppCaches.getInstance(context, taskRunner).sessionCache);
    }

    @Override
    public boolean hasConstraint(final WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkConstraint.NOT_ROAMING;
    }

    @Override
    public boolean isValueConstrained(NetworkCapabilities2 value) {
        // Roaming is not reported below SDK 24, so there only a lost connection constrains.
        if (Build.VERSION.SDK_INT < 24) {
            return !value.connected;
        }
        // For example, a connected but roaming network is constrained on API 24 and above.
        return !value.connected || !value.notRoaming;
    }
}
