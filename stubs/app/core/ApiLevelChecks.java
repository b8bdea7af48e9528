// Stand-in for a Mobile Ads SDK internal: checks of the device and the app state.
package app.core;

import android.content.Context;

public class ApiLevelChecks {
    public void register(SignalCollector arg0) {
    }

    public static String getPackageName(Context arg0) {
        return null;
    }
}
