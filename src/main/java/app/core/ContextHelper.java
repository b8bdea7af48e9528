/*
 * Static alias that forwards a permission check to PermissionChecker.checkSelfPermission and
 * returns its status code unchanged.
 */
package app.core;

import android.content.Context;

/** The context helpers under the name the storage analyzer uses. */
public final class ContextHelper extends PermissionChecker {
    public static int checkPermissionStatus(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
