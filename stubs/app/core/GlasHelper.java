// Stand-in for a Mobile Ads SDK internal: loads a value from a local (on-device) ads service by name, for
// LocalServiceRunnable. No such service is present, so every load gives null.
package app.core;

import android.content.Context;

public final class GlasHelper {
    private GlasHelper() {
    }

    public static Object load(Context context, String serviceName, Object defaultValue) {
        return defaultValue;
    }
}
