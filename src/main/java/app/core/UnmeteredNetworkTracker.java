package app.core;

import android.content.Context;
import android.os.Build;

/**
 * Constraint controller that determines whether the network is connected and unmetered.
 */
public class UnmeteredNetworkTracker extends ConstraintTracker<NetworkCapabilities2> {

    public UnmeteredNetworkTracker(Context context, TaskRunner2 taskRunner) {
        super(AppCaches.getInstance(context, taskRunner).sessionCache);
    }

    @Override
    public boolean hasConstraint(final WorkSpec workSpec) {
        final NetworkConstraint constraint = workSpec.constraints.requiredNetworkType;
        // TEMPORARILY_UNMETERED counts only on SDK 30 and above; on older versions this controller
        // ignores that requirement.
        return (constraint == NetworkConstraint.UNMETERED)
                || ((Build.VERSION.SDK_INT >= 30)
                && (constraint == NetworkConstraint.TEMPORARILY_UNMETERED));
    }

    @Override
    public boolean isValueConstrained(NetworkCapabilities2 value) {
        // Constrained while disconnected or while on a metered network.
        return (!value.connected) || value.metered;
    }
}
