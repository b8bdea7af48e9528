/*
 * While the storage-analysis activity is open and a permission request is pending, checks every 50
 * ms at background priority whether the app-op is allowed. Once it is, clears the shared pending
 * flag and launches GetPermissionBackActivity with a request code and a permission type extra.
 */
package app.core;

import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;

import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.app.GetPermissionBackActivity;
import com.ns.dd.app.analyzer.AnalyseStorageActivity;

public class PermissionPollingTask implements Runnable {

    public final AnalyseStorageActivity activity;

    public PermissionPollingTask(AnalyseStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

        // The loop ends when the activity finishes or when the shared pending flag is cleared,
        // either here or elsewhere.
        while (!activity.isFinishing() && GetPermissionBackActivity.permissionPending) {
            if (UsageStatsUtils.isAppOpAllowed(DeviceDashApp.appContext)) {
                // Clearing the flag before launching makes the loop exit after this pass, so this
                // task starts the activity at most once.
                GetPermissionBackActivity.permissionPending = false;
                Intent intent = new Intent(activity, GetPermissionBackActivity.class);
                intent.putExtra(GetPermissionBackActivity.requestCodeExtra, 1);
                intent.putExtra(GetPermissionBackActivity.permissionTypeExtra, StringDecoder.decode(new byte[]{-117, 13, -103}, new byte[]{-40, 78}));
                intent.addFlags(1141899264);
                activity.startActivity(intent);
            }
            SystemClock.sleep(50);
        }
    }
}
