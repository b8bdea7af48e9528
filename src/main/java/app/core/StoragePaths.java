/*
 * Static constants, plus a getter that copies the watched names.
 */
package app.core;

import android.os.Environment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Paths and package names the cleaners and monitors leave to the app itself. */
public final class StoragePaths {
    /**
     * Read once when the class loads, so a later change of the external storage directory is not
     * picked up.
     */
    public static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    /** The app's cache folder under the external storage root. */
    public static final String appRoot = "/Android/data/com.ns.device.info.dashboard/cache";
    /** Packages never stopped or tracked: the app itself. */
    public static final Set<String> watchedNames = Collections.singleton("com.ns.device.info.dashboard");

    public static List<String> getPackageNames() {
        // Returns a fresh ArrayList on each call, so callers may change it without touching the
        // unmodifiable set.
        return new ArrayList<>(watchedNames);
    }
}
