/*
 * Below API 23 both calls do nothing: request shows no prompt, so no result callback follows, and
 * shouldShowRationale answers false. request only forwards to requestPermissions.
 */
package app.core;

import android.app.Activity;
import android.os.Build;

/** Runtime permission requests from an activity; the result arrives in onRequestPermissionsResult. */
public final class PermissionRequester {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public static void request(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= 23 && activity.shouldShowRequestPermissionRationale(permission);
    }
}
