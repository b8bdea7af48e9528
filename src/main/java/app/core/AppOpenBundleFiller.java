/*
 * Adds app-open fields to a request Bundle. A version marker and the switched flag are each added
 * only when their feature flag, read from Config2, allows it. An orientation entry is added when
 * options are present.
 */
package app.core;

import android.os.Bundle;

public final class AppOpenBundleFiller
implements ValueCallback2 {
    public final AppOpenAdOptionsParcel event;
    public final ConfigSource controller;
    public final boolean switched;

    public AppOpenBundleFiller(AppOpenAdOptionsParcel appOpenAdOptionsParcel, ConfigSource configSource, boolean switched) {
        this.event = appOpenAdOptionsParcel;
        this.controller = configSource;
        this.switched = switched;
    }

    @Override
    public final void onValue(Object object) {
        Bundle bundle = (Bundle)object;
        Flag versionFlag = FeatureFlags.APP_OPEN_VERSION;
        int n = (Integer)Config2.INSTANCE.flags.get(versionFlag);
        // The flag value is a minimum version. With a flag of 3, a controller version of 3 or more
        // adds the marker, and version 2 adds nothing.
        if (this.controller.version >= n) {
            bundle.putString("app_open_version", "2");
        }
        Flag switchedFlag = FeatureFlags.APP_SWITCHED;
        if ((Boolean)Config2.INSTANCE.flags.get(switchedFlag)) {
            bundle.putBoolean("app_switched", this.switched);
        }
        AppOpenAdOptionsParcel event = this.event;
        // Only orientations 1 and 2 add an entry. Null options or any other orientation leave the
        // bundle without one.
        if (event != null) {
            int orientation = event.orientation;
            if (orientation == 1) {
                bundle.putString("", "");
                return;
            }
            if (orientation == 2) {
                bundle.putString("", "");
            }
        }
    }
}
