// Stand-in for a Mobile Ads SDK internal: reports a user action on an ad's dialog; nothing is
// reported here.
package app.core;

import android.app.Activity;

import java.util.HashMap;

public final class AdEventTracker {
    private AdEventTracker() {
    }

    public static void track(Activity activity, Object config, Object callback, Object handler, String id,
            String action, HashMap params) {
    }
}
