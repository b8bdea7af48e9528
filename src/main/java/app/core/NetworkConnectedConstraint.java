/*
 * Applies to work that needs a connected network, and reports the work as constrained while the
 * tracked network state falls short. From API 26 the network must also be validated.
 */
package app.core;

import android.content.Context;
import android.os.Build;

/**
 * Constraint controller that determines whether the network is connected (and, from API 26,
 * validated as reaching the internet).
 */
public class NetworkConnectedConstraint extends ConstraintTracker<NetworkCapabilities2> {

    public NetworkConnectedConstraint(Context context, TaskRunner2 taskRunner) {
        super(AppCaches.getInstance(context, taskRunner).sessionCache);
    }

    @Override
    public boolean hasConstraint(final WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkConstraint.CONNECTED;
    }

    @Override
    public boolean isValueConstrained(NetworkCapabilities2 value) {
        if (Build.VERSION.SDK_INT >= 26) {
            // For example, a connected but unvalidated network is constrained on API 26, while the
            // same state on API 25 is not.
            return !value.connected || !value.validated;
        }
        return !value.connected;
    }
}
