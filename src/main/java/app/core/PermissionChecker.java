/*
 * Static wrappers over Context. checkSelfPermission asks about this process's own pid and uid, and
 * checkPermission makes the same call. getDeviceProtectedContext returns null below API 24, so
 * callers must handle null there. drawableLoader is a shared instance, but none of the static
 * methods need it.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Process;

/** Context helpers across API levels: permission state, drawables and the device-protected storage context. */
public class PermissionChecker {
    public static final PermissionChecker drawableLoader = new PermissionChecker();

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static Context getDeviceProtectedContext(Context context) {
        return Build.VERSION.SDK_INT >= 24 ? context.createDeviceProtectedStorageContext() : null;
    }
}
