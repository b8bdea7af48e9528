/*
 * Forwards a permission request to the activity; the answer arrives later, tagged with the same
 * request code.
 */
package app.core;

import android.app.Activity;

/** Activity helpers (the compat layer's permission request). */
public final class p7 {

    private p7() {
    }

    public static void throw_(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
