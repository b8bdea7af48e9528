/*
 * Tracks network state for work that needs a metered network. It reports whether a job has this
 * constraint and whether a given network state counts as constrained.
 */
package app.core;

import android.content.Context;
import android.os.Build;

public class MeteredNetworkController extends ConstraintTracker<NetworkCapabilities2> {
    public static final String TAG = Logger2.createTag("NetworkMeteredCtrlr");

    public MeteredNetworkController(Context context, TaskRunner2 taskExecutor) {
        super(AppCaches.getInstance(context, taskExecutor).sessionCache);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkConstraint.METERED;
    }

    @Override
    public boolean isValueConstrained(NetworkCapabilities2 value) {
        // From API 26 on, a connected but unmetered network also counts as constrained. Earlier
        // releases check only the connection and log a debug line on every call.
        if (Build.VERSION.SDK_INT >= 26) {
            return !value.connected || !value.metered;
        }
        Logger2.getInstance().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
        return !value.connected;
    }
}
