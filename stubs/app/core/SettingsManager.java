// Stand-in for a Mobile Ads SDK internal: the settings manager. Its store keeps nothing, and an
// invocation answers nothing.
package app.core;

import android.os.Bundle;

public final class SettingsManager {
    public final Object store = new Object();

    public Object invoke(Object store, String name, Bundle params, long timeout, int flags) {
        return null;
    }
}
