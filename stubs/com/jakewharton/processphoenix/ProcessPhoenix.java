// Stand-in for com.jakewharton.processphoenix.ProcessPhoenix: restarts the app at its launch activity.
package com.jakewharton.processphoenix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ProcessPhoenix {
    /**
     * Unlike the library, this only relaunches the activity task in the same process and never
     * kills the process.
     */
    public static void triggerRebirth(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("Unable to determine default activity for " + context.getPackageName());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
