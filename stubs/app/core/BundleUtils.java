// Stand-in for a Firebase Analytics (app measurement) internal: helpers that put a screen's name,
// class and id into event parameters and turn parcels of conditional properties into bundles.
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtils {
    private BundleUtils() {
    }

    /** Adds the screen's name, class and id to params; with overwrite false, values already there stay. */
    public static void addScreenInfo(ActivityInfo2 screen, Bundle params, boolean overwrite) {
        if (screen == null || params == null) {
            return;
        }
        if (screen.name != null && (overwrite || !params.containsKey("_sn"))) {
            params.putString("_sn", screen.name);
        }
        if (screen.screenClass != null && (overwrite || !params.containsKey("_sc"))) {
            params.putString("_sc", screen.screenClass);
        }
        if (overwrite || !params.containsKey("_si")) {
            params.putLong("_si", screen.id);
        }
    }

    public static void populate(ActivityInfo2 screen, Bundle params, boolean overwrite) {
        addScreenInfo(screen, params, overwrite);
    }

    /** The items of list as bundles; measurement is off, so there are none. */
    public static ArrayList<Bundle> toArrayList(List list) {
        return new ArrayList<>();
    }
}
