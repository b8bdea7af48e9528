// Stand-in for the ad SDK's overlay on each activity's content: it adds no overlay.
package app.core;

import android.app.Activity;

public final class AdOverlayLayout {
    public static void wrapActivityContent(Activity activity) {
    }

    public static void checkOverlay(Activity activity) {
    }

    public static void onActivityResumed(Activity activity) {
    }
}
