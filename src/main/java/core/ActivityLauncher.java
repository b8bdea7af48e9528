/*
 * Forwards activity starts with an options bundle to a context, or to an activity together with a
 * request code so the result comes back through onActivityResult.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Starts activities with launch options. */
public final class ActivityLauncher {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }

    public static void startForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
