/*
 * Runs on its own thread and loops until the activity finishes or the shared pending flag is
 * cleared.
 */
package app.core;

import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;

import com.ns.dd.app.GetPermissionBackActivity;
import com.ns.dd.app.ram.BatterySaverActivity;

/**
 * Polls, every 50 ms while the battery saver is alive and a grant is pending, whether usage access
 * has been given; once it has, brings the app back from the settings screen.
 */
public final class BatterySaverWatcher implements Runnable {
    public final BatterySaverActivity activity;

    public BatterySaverWatcher(BatterySaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Background priority keeps the polling loop from competing with the UI thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (!activity.isFinishing() && GetPermissionBackActivity.permissionPending) {
            if (UsageStatsUtils.isAppOpAllowed(activity)) {
                // The flag is cleared before the launch, so the loop ends and the screen is
                // started only once.
                GetPermissionBackActivity.permissionPending = false;
                Intent intent = new Intent(activity, GetPermissionBackActivity.class);
                // Request code 4 tells the returning activity which grant this was.
                intent.putExtra(GetPermissionBackActivity.requestCodeExtra, 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
            // The loop sleeps whether or not access was granted, so it runs at most once every 50
            // ms.
            SystemClock.sleep(50);
        }
    }
}
