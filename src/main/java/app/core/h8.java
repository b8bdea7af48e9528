/*
 * Static forwards to Context for a permission check, a drawable lookup and starting several
 * activities at once.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Process;

/** Context helpers (androidx ContextCompat-like). */
public final class h8 {
    /**
     * Checks against this process's own pid and uid; the result is
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    public static int do__2(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Drawable try_(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static void this_(Context context, Intent[] intents, Bundle options) {
        context.startActivities(intents, options);
    }
}
