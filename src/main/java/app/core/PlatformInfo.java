/*
 * Reads Build.VERSION.SDK_INT once, when the class loads; level and version hold the same value.
 */
package app.core;

import android.os.Build;

/** The Android API level the app runs on. */
public final class PlatformInfo {
    public static final int level = Build.VERSION.SDK_INT;
    public static final int version = level;

    private PlatformInfo() {
    }
}
