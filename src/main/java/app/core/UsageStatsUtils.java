/*
 * Stateless static permission checks. One reads the usage-stats app op; the others check granted
 * run-time permissions, request results, and whether a rationale may still be shown.
 */
package app.core;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/** Checks of the usage-stats app op and of run-time permissions. */
public final class UsageStatsUtils {
    /** Whether the user has given this app usage access. */
    public static boolean isAppOpAllowed(Context context) {
        // getSystemService can return null, which counts as not allowed.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing; only MODE_ALLOWED passes, so default
        // or ignored modes count as denied.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission not granted. With no permissions given, the loop is
        // skipped and the result is true.
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean allGranted(int[] grantResults) {
        // An empty result array, as from an interrupted permission request, counts as not granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Whether the activity may still ask for any of the permissions (the user has not denied it for good). */
    public static boolean hasAnyPermissionInActivity(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }
}
