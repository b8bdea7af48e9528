// Stand-in for a Mobile Ads SDK internal: whether the app is in the background, read from the
// process' importance.
package app.core;

import android.app.ActivityManager;
import android.content.Context;

public final class AppState {
    private AppState() {
    }

    public static boolean isInBackground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }
}
